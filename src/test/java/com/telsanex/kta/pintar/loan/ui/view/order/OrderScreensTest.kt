/*
 * Robolectric tests for the order tabs, the order detail, payment by VA code, the delay trial and
 * the payout-failure reset screen, run against a local server. The setup logs in and makes a
 * single order through the same ApplyControl calls the loan flow uses. Each test then moves that
 * order on the server (disbursed, paid, status set) before building a screen, so each screen loads
 * the state it is meant to show. The helpers walk the view tree, check that every started intent
 * names the expected screen, and poll for started intents. Server times are in seconds.
 */
package com.telsanex.kta.pintar.loan.ui.view.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.base.app.BaseApp
import com.telsanex.kta.pintar.loan.AppRun
import com.telsanex.kta.pintar.loan.AppRun.tap
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.ApplyControl
import com.telsanex.kta.pintar.loan.control.callback.OnApplyOrderInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnSaveApplyOrderCallback
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.model.ApplyOrderInfoModel
import com.telsanex.kta.pintar.loan.model.SaveApplyOrderModel
import com.telsanex.kta.pintar.loan.ui.dialog.ErrorTipDialog
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.ui.view.home.HomeFragment
import com.telsanex.kta.pintar.loan.ui.view.mine.BankActivity
import com.telsanex.kta.pintar.loan.ui.widget.TextMultiLayout
import com.telsanex.kta.pintar.loan.ui.widget.tab.NormalTab
import localserver.ApplyPaths
import localserver.LocalServer
import localserver.OrderPaths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import com.library.common.utils.TimeUtil
import com.library.view.swipetoload.SwipeToLoadLayout
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper.getMainLooper

/** The order screens against the replacement server, for a user with an order made through the loan flow. */
@RunWith(RobolectricTestRunner::class)
class OrderScreensTest {

    private lateinit var server: LocalServer
    /**
     * The one order the setup made. Tests change it directly on the server.
     */
    private lateinit var order: OrderPaths.Order

    @Before
    fun registerAndApply() {
        server = AppRun.startServer()
        // Set before login so that orders made in setup belong to this account.
        UserInfoDb.LOGIN_ACCOUNT = "081234567890"
        AppRun.login(UserInfoDb.LOGIN_ACCOUNT)
        var info: ApplyOrderInfoModel? = null
        // The callback only stores the model. The wait below holds the setup until it arrives.
        ApplyControl.getApplyOrderInfo(0, "", null, object : OnApplyOrderInfoCallback {
            override fun onApplyOrderInfo(applyOrderInfoModel: ApplyOrderInfoModel) { info = applyOrderInfoModel }
            override fun onNoNet() {}
        })
        AppRun.waitFor { info != null }
        var done = false
        // The same time is given as both time arguments of the save.
        val now = System.currentTimeMillis()
        // `info!!` is repeated because a var captured by a lambda cannot be smart-cast. The list
        // holds the first underlying item's occupied value.
        ApplyControl.saveApplyOrder(now, now, true, info!!, arrayListOf(info!!.underlying[0].occupied), object : OnSaveApplyOrderCallback {
            override fun onSaveApplyOrder(saveApplyOrderModel: SaveApplyOrderModel) { done = true }
            override fun onFail() {}
            override fun onNoNet() {}
        })
        AppRun.waitFor { done }
        // single() fails unless the save made exactly one order.
        order = server.orders.orders.values.single()
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    /**
     * Searches depth-first in child order and does not look inside a view that already matches.
     * Index [1] is therefore the second NormalTab in layout order.
     */
    private fun <T : View> find(root: View, type: Class<T>): List<T> =
        if (type.isInstance(root)) listOf(type.cast(root)!!)
        else if (root is ViewGroup) (0 until root.childCount).flatMap { find(root.getChildAt(it), type) } else emptyList()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun tap(activity: Activity, id: Int) = tap(activity.findViewById(id))

    /**
     * Fails early if the intent names another screen than T, instead of building the wrong screen.
     */
    private inline fun <reified T : Activity> start(intent: Intent): T {
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Each nextStartedActivity call removes one intent from the queue, so the earlier starts are
     * consumed while polling.
     */
    private fun next(activity: Activity): Intent {
        var next: Intent? = null
        AppRun.waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /** Chooses the bank at the row given on the payment-bank screen and confirms: the VA-code screen. */
    private fun payBy(bank: PaymentBankActivity, row: Int): PaymentActivity {
        val list = bank.findViewById<RecyclerView>(R.id.bankList)
        // The list shows as many rows as the screen leaves room for; the row asked for is among them.
        AppRun.waitFor { list.adapter!!.itemCount == server.orders.banks.size && list.childCount > row }
        // Tapping the row selects a bank, and titleText confirms the choice, which starts the
        // VA-code screen.
        tap(list.getChildAt(row))
        tap(bank, R.id.titleText)
        return start(next(bank))
    }

    /**
     * The list fragment's RecyclerView, reached through its SwipeToLoadView binding.
     */
    private fun rows(list: OrderListFragment): RecyclerView = list.viewBinding!!.swipeToLoadView.binding.recyclerView

    @Test
    fun theOrdersTabListsThePaidOutOrderAndItsRowOpensTheDetail() {
        // Disbursed now, so the order counts as being repaid.
        server.orders.disburse(order, System.currentTimeMillis() / 1000)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // paid out, the amount is in use on the home page (no longer frozen in review)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().viewBinding!!
        // The order's amount of 1 000 000 is shown with dots between thousands.
        AppRun.waitFor { home.text5.text.toString() == "Rp1.000.000" }
        tap(main.findViewById(R.id.secondTabIcon))
        val page = main.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        // The second tab selects the list of type 2.
        tap(find(page.requireView(), NormalTab::class.java)[1])
        val list = page.childFragmentManager.fragments.filterIsInstance<OrderListFragment>().single { it.type == 2 }
        AppRun.waitFor { rows(list).childCount == 1 }
        val row = rows(list).getChildAt(0)
        assertEquals(order.productName, row.findViewById<TextView>(R.id.fourthText).text.toString())
        assertEquals("Dalam Pembayaran", row.findViewById<TextView>(R.id.sixthText).text.toString())
        tap(row)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, next.component!!.className)
        assertEquals(order.id, next.getStringExtra("orderId"))
    }

    @Test
    fun theDetailShowsTheFiguresAndPayingByAChosenBankShowsTheVACodeTheServerMadeAndItsPaymentIsTold() {
        // Disbursed 2 days ago, which is within the 7-day term, so the order is not late.
        server.orders.disburse(order, System.currentTimeMillis() / 1000 - 2 * DAY)
        // Set before the detail loads, so the detail shows this bank's name.
        order.bankCode = "CIMB"
        val detail = start<OrderDetailActivity>(Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("orderId", order.id))
        AppRun.waitFor { detail.findViewById<View>(R.id.scrollView).visibility == View.VISIBLE }
        assertEquals("Dalam Pembayaran", text(detail, R.id.footerText))
        assertEquals("Tidak terlambat", text(detail, R.id.termText))
        // the account's bank, a bank of the cards' list
        assertEquals("CIMB Niaga", text(detail, R.id.itemNote))
        // 1 000 000 for 7 days at the product's 0,05 % a day, as the order page said
        assertEquals("Rp1.003.500", text(detail, R.id.repayLabel))
        // interest (Bunga) 3 500, service fee 10 % 100 000
        assertEquals(listOf("Rp3.500", "Rp100.000"), listOf(text(detail, R.id.feeText), text(detail, R.id.headerText)))
        // Interest is 1 000 000 × 0,05 % × 7 = 3 500, which makes the repayment 1 003 500.
        // submitBtn2 opens the payment-bank screen.
        tap(detail, R.id.submitBtn2)

        val banks = start<PaymentBankActivity>(next(detail))
        // Row 1 is BNI; the server makes a repayment code for it.
        val pay = payBy(banks, 1)
        // each bank's logo, at the address the server gives
        AppRun.waitFor { banks.findViewById<RecyclerView>(R.id.bankList).getChildAt(0).findViewById<ImageView>(R.id.firstImage).drawable is BitmapDrawable }
        val code = order.vaCodes.single()
        assertEquals("BNI", code.bank.code)
        assertEquals(OrderPaths.REPAY, code.type)
        assertEquals(code.number, text(pay, R.id.vaCode))
        // On this screen the amount has no thousands dots.
        assertEquals("Rp1003500", text(pay, R.id.penaltyText))

        // a code of a second bank too, then the first paid: "I paid" on the second is told so
        val second = payBy(banks, 2)
        // The first code is paid on the server after the second code exists. The tap that follows
        // must bring up an ErrorTipDialog as the latest dialog, and it must be showing.
        server.orders.pay(code, System.currentTimeMillis() / 1000)
        AppRun.tap(second.findViewById(R.id.amountText))
        AppRun.waitFor { ShadowDialog.getLatestDialog().let { it is ErrorTipDialog && it.isShowing } }
    }

    @Test
    fun anOverdueOrdersDelayCountsFromTodayWithTheLateFeeAndGetsItsVACode() {
        val now = System.currentTimeMillis() / 1000
        // The due date, 7 days after disbursal, was 2 days less an hour ago, and this counts as 2
        // days late. The late fee is 2 × 5 000 = 10 000.
        server.orders.disburse(order, now - 9 * DAY + 3600)
        val detail = start<OrderDetailActivity>(Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("orderId", order.id))
        AppRun.waitFor { detail.findViewById<View>(R.id.scrollView).visibility == View.VISIBLE }
        assertEquals("Keterlambatan", text(detail, R.id.footerText))
        assertEquals("Terlambat 2 hari", text(detail, R.id.termText))
        assertEquals("Rp10.000", text(detail, R.id.repayStatus))
        tap(detail, R.id.delayBtn)

        val trial = start<OrderDelayTrialActivity>(next(detail))
        AppRun.waitFor { text(trial, R.id.statusValue).isNotEmpty() }
        // The new due date is 7 days from today. TimeUtil takes milliseconds.
        assertEquals(TimeUtil.getStampToTime((now + 7 * DAY) * 1000L, "dd/MM/yyyy"), text(trial, R.id.delayAmount))
        // interest 3 500, service fee 100 000, late fee 2 days × 5 000
        assertEquals("Rp113.500", text(trial, R.id.dueDate))
        assertEquals("Rp10.000", text(trial, R.id.dueDateValue))
        // delayDays opens the bank choice, and row 0 is taken.
        tap(trial, R.id.delayDays)

        val pay = payBy(start(next(trial)), 0)
        val code = order.vaCodes.single()
        assertEquals(OrderPaths.DELAY, code.type)
        assertEquals(code.number, text(pay, R.id.vaCode))
        // 3 500 + 100 000 + 10 000, again without dots.
        assertEquals("Rp113500", text(pay, R.id.penaltyText))
    }

    @Test
    fun aFailedPayoutGoesToTheNewBankAccountOfTheHolderChosenOnTheResetScreen() {
        order.status = OrderPaths.PAYOUT_FAILED
        // Two more orders being repaid, which are counted on the reset screen as paid out.
        repeat(2) { server.orders.create(order.phone, 1, order.productName, 500_000, 7, "", "").status = OrderPaths.REPAYING }
        // The account holder's name that the reset form fills in.
        server.apply.applications.getOrPut(order.phone) { ApplyPaths.Application() }.name = "Budi Santoso"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main, R.id.secondTabIcon)
        val page = main.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        // Type 1 lists only the failed order; the repaying ones do not show here.
        val list = page.childFragmentManager.fragments.filterIsInstance<OrderListFragment>().single { it.type == 1 }
        AppRun.waitFor { rows(list).childCount == 1 }
        // The row's firstText opens the reset screen.
        tap(rows(list).getChildAt(0).findViewById(R.id.firstText))

        val reset = start<OrderResetBankActivity>(next(main))
        AppRun.waitFor { text(reset, R.id.textDrawable).isNotEmpty() }
        assertEquals(listOf("2 produk berhasil dicairkan", "0 produk sedang diproses"), listOf(text(reset, R.id.textDrawable), text(reset, R.id.titleTextView)))
        assertEquals("Budi Santoso", reset.findViewById<View>(R.id.bindBankView).findViewById<TextMultiLayout>(R.id.name).content)
        // Opens the bank form and waits for it to finish appearing.
        tap(reset, R.id.textView)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(reset.findViewById<ViewGroup>(R.id.bankName).getChildAt(0))
        // Takes started-for-result intents off the queue until the bank picker's intent.
        // generateSequence ends at null, so first() fails if the picker never started.
        val bankPick = generateSequence { shadowOf(reset).nextStartedActivityForResult }
            .first { it.intent.component!!.className == BankActivity::class.java.name }
        shadowOf(reset).receiveResult(bankPick.intent, Activity.RESULT_OK, Intent().putExtra("bank", "Bank Rakyat Indonesia").putExtra("code", "BRI"))
        for (id in listOf(R.id.bankAccount, R.id.bankAccount2)) {
            // Each field is a TextMultiLayout, and the text goes into its first EditText.
            find(reset.findViewById(id), EditText::class.java).first().setText("9876543210")
        }
        tap(reset, R.id.btnLayout2)

        // The bank picker's start stands in the same queue before it.
        AppRun.waitFor { shadowOf(reset).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        // The server records the new bank and account and moves the order back to approved.
        assertEquals(OrderPaths.APPROVED, order.status)
        assertEquals("BRI", order.bankCode)
        assertEquals("9876543210", order.account)
    }

    @Test
    fun theRepaidTabPagesFurtherOnLoadMoreUntilAllAreShownAndARefreshStartsAgainAtTheFirstPage() {
        // Eleven repaid orders. The setup's own order is not repaid, so the first page holds 10 of
        // them.
        repeat(11) { server.orders.create(order.phone, 1, order.productName, 500_000, 7, "", "").status = OrderPaths.REPAID }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main, R.id.secondTabIcon)
        val page = main.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        tap(find(page.requireView(), NormalTab::class.java)[2])
        // Index 2 is the third tab, the list of type 3.
        assertEquals(2, page.getCurrentItem())
        val list = page.childFragmentManager.fragments.filterIsInstance<OrderListFragment>().single { it.type == 3 }
        val swipe = list.viewBinding!!.swipeToLoadView
        AppRun.waitFor { rows(list).adapter!!.itemCount == 10 }

        swipe.setLoadingMore(true)
        AppRun.waitFor { rows(list).adapter!!.itemCount == 11 }
        // Nothing is left to load, so the layout is back in DEFAULT at once. The check does not
        // wait for it.
        swipe.setLoadingMore(true)
        assertEquals(SwipeToLoadLayout.Status.DEFAULT, swipe.binding.swipeLayout.status)

        // A twelfth repaid order, which only a new load can see.
        server.orders.create(order.phone, 1, order.productName, 500_000, 7, "", "").status = OrderPaths.REPAID
        swipe.setRefreshing(true)
        // A refresh starts again at the first page, so the list shows 10 and not 12.
        AppRun.waitFor { rows(list).adapter!!.itemCount == 10 }
        swipe.setLoadingMore(true)
        // The next page now holds the remaining 2.
        AppRun.waitFor { rows(list).adapter!!.itemCount == 12 }
    }

    @Test
    fun theOrderTabsKeepTheirKindsWhenTheScreenIsMadeAgain() {
        // The controller is kept so that recreate() can rebuild the activity.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        tap(main.get(), R.id.secondTabIcon)
        main.recreate()
        val page = main.get().supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        // Sorted, because the restored fragments' order is not fixed. Each of the three types must
        // be present once.
        assertEquals(listOf(1, 2, 3), page.childFragmentManager.fragments.filterIsInstance<OrderListFragment>().map { it.type }.sorted())
    }

    @Test
    fun afterABackWhoseCheckFailedTheAmountButtonOpensTheMainPage() {
        var asked = 0
        // The first call fails with a refusal, and later calls answer.
        server.on("iv3/biology/rhythmic/sharp") { if (asked++ == 0) throw LocalServer.Refused("500", "down"); mapOf("tips" to "", "adult" to 0) }
        // Built without extras.
        val pay = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        // The back icon triggers the check, which fails on this first call.
        tap(pay, R.id.leftIcon)
        AppRun.waitFor { asked == 1 && !BaseApp.app().isShowingProgress() }
        tap(pay, R.id.amountText)
        assertEquals(MainActivity::class.java.name, next(pay).component!!.className)
        // The payment screen stays open while the main screen starts.
        assertFalse(pay.isFinishing)
    }

    companion object {
        /**
         * Seconds, to match the server's timestamps, which come from milliseconds divided by 1000.
         */
        private const val DAY = 86_400L
    }
}
