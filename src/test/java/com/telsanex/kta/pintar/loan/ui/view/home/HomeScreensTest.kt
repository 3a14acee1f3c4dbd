/*
 * Robolectric tests of the main screen and its home tab after login, each against a fresh
 * LocalServer with first-run screens turned off. Helpers open the activity an intent names after
 * asserting its class, find the single HomeFragment binding once its root is shown, and can run
 * the start-app call that sends the device information. Tests change server account fields between
 * opening screens, such as used, frozen, blacklisted, overdue and repayments. They then check the
 * amounts and chart home shows and where "apply" leads: device info, order, no-limit, review or
 * overdue dialogs, partner apps, and the limit and rate prompts.
 */
package com.telsanex.kta.pintar.loan.ui.view.home

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.library.common.dp.SP
import com.telsanex.kta.pintar.loan.AppRun
import com.telsanex.kta.pintar.loan.AppRun.tap
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.CommonControl
import com.telsanex.kta.pintar.loan.control.callback.OnStartAppCallback
import com.telsanex.kta.pintar.loan.databinding.FragmentHomeBinding
import com.telsanex.kta.pintar.loan.db.SysDb
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.ui.view.AuthDeviceInfoActivity
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.ui.view.NoLimitActivity
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyOrderActivity
import com.telsanex.kta.pintar.loan.ui.view.login.LoginActivity
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The main screen and home after login, the product lists and the routing of "apply" against the server. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {

    /**
     * Typed with its leading 0; the server's account maps use "81234567890" without it.
     */
    private val phone = "081234567890"
    private lateinit var server: LocalServer

    @Before
    fun startServer() {
        server = AppRun.startServer()
        // Cleared before each test so launches take the returning-user path.
        SysDb.FIRST_APP = false
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    private fun started(activity: Activity): Intent {
        var next: Intent? = null
        // Reading nextStartedActivity removes it, so each helper call returns a different start.
        AppRun.waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * Asserts the intent targets T before building it, so a wrong route fails as a class-name
     * mismatch instead of a cast error.
     */
    private inline fun <reified T : Activity> open(intent: Intent): T {
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun main(): MainActivity = open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))

    private fun home(main: MainActivity): FragmentHomeBinding {
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().viewBinding!!
        // The binding exists before the fragment is on screen; waiting for isShown means taps land
        // on a visible view.
        AppRun.waitFor { home.root.isShown }
        return home
    }

    /** The start-app call, which sends the device's information. */
    private fun sendDeviceInfo() {
        var page: String? = null
        // Only a successful start sets page, so a failed call leaves the wait below unsatisfied.
        CommonControl.startApp(object : OnStartAppCallback {
            override fun onStartApp(page2: String) {
                page = page2
            }

            override fun onStartAppFail() {}
        })
        AppRun.waitFor { page != null }
    }

    @Test
    fun loginOpensHomeWithTheAmountsAsAPieAndTheBarSwitchesPages() {
        AppRun.login(phone)
        // An empty token makes the launch go through the login screen.
        UserInfoDb.USER_TOKEN = ""
        server.accounts.accounts.getValue("81234567890").page = "9"
        // Against the 1,000,000 total: used 300,000 and frozen 100,000 leave 1,000,000 − 300,000 −
        // 100,000 = 600,000 available.
        server.home.account("81234567890").apply { used = 300_000; frozen = 100_000 }

        val splash = AppRun.launch()
        val login = open<LoginActivity>(started(splash))
        login.findViewById<TextView>(R.id.loginPhone).text = phone
        tap(login.findViewById(R.id.titleText))
        // The first tap checks the phone; a registered number moves the login to page 2, the
        // password field.
        AppRun.waitFor { login.viewBinding!!.loginContentView.currentPage == 2 }
        login.findViewById<TextView>(R.id.loginPassword).text = "abc123"
        tap(login.findViewById(R.id.titleText))
        val main = open<MainActivity>(started(login))

        val home = home(main)
        assertEquals("Rp1.000.000", home.text11.text.toString())
        assertEquals("Rp600.000", home.text3.text.toString())
        // The pie's slices are percentages of the total: 300,000 used is 30, 100,000 frozen is 10,
        // and the 600,000 left is 60.
        assertEquals(listOf(30f, 10f, 60f), home.chart.data.dataSets[0].values.map { it.y })
        tap(home.text1)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Dismissed so the dialog does not cover the tab bar for the taps below.
        ShadowDialog.getLatestDialog().dismiss()

        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        // Tapping icons two, three, four and then one expects pages (i + 1) % 4, that is 1, 2, 3
        // and then 0 again.
        for ((tab, icon) in listOf(R.id.secondTabIcon, R.id.thirdTabIcon, R.id.fourthTabIcon, R.id.firstTabIcon).withIndex()) {
            tap(main.findViewById(icon))
            assertEquals((tab + 1) % 4, pager.currentItem)
        }
    }

    @Test
    fun applyAsksForTheDeviceInfoThenOpensTheOrder() {
        AppRun.login(phone)
        val main = main()
        // Without sendDeviceInfo the device information is missing, so apply routes to
        // AuthDeviceInfoActivity first.
        tap(home(main).image)
        val auth = open<AuthDeviceInfoActivity>(started(main))
        tap(auth.findViewById(R.id.buttonText))
        val order = started(auth)
        assertEquals(ApplyOrderActivity::class.java.name, order.component!!.className)
        // The device-info screen finishes itself as it starts the order, so back does not return
        // to it.
        assertTrue(auth.isFinishing)
    }

    @Test
    fun applyWithoutLimitShowsTheProductsAndBlacklistedOffersThePartnerApps() {
        AppRun.login(phone)
        sendDeviceInfo()
        val account = server.home.account("81234567890")
        // Using the whole 1,000,000 leaves Rp0 available, which routes apply to NoLimitActivity.
        account.used = 1_000_000
        val main = main()
        tap(home(main).image)
        val noLimit = open<NoLimitActivity>(started(main))
        assertEquals("Sisa limit Anda Rp0", noLimit.findViewById<TextView>(R.id.textOne).text.toString())
        val rows = noLimit.findViewById<ViewGroup>(R.id.buttonBar)
        // One row for each product the server lists.
        assertEquals(server.home.products.size, rows.childCount)
        assertEquals("Rp2.000.000", rows.getChildAt(1).findViewById<TextView>(R.id.subtitleText).text.toString())

        // A new MainActivity is built so home loads the blacklisted state, which shows a dialog
        // instead of a screen.
        account.blacklisted = true
        val again = main()
        tap(home(again).image)
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.firstButtonTextView))
        assertEquals(CpiProductActivity::class.java.name, started(again).component!!.className)
    }

    @Test
    fun anOrderInReviewIsOnlyToldAndAnOverdueLoanOpensTheOrderAfterItsCountdown() {
        AppRun.login(phone)
        sendDeviceInfo()
        val account = server.home.account("81234567890")
        // A frozen amount means an order is in review, and apply only shows a dialog naming that
        // amount.
        account.frozen = 100_000
        val main = main()
        tap(home(main).image)
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val review = ShadowDialog.getLatestDialog()
        assertEquals("Pinjaman Rp100.000 sedang ditinjau", review.findViewById<TextView>(R.id.content).text.toString())
        tap(review.findViewById(R.id.firstButtonTextView))
        assertFalse(review.isShowing)
        // The dialog's button only closes it, and no screen starts.
        assertEquals(null, shadowOf(main).nextStartedActivity)

        account.frozen = 0
        account.overdueDays = 3
        // With overdue days and a 2-second countdown, the dialog shows "2s" and closes itself once
        // two seconds of looper time pass, then opens the order.
        account.delinquentSeconds = 2
        tap(home(main).image)
        // Compared by identity with the review dialog, since getLatestDialog keeps returning it
        // until the new one appears.
        AppRun.waitFor { ShadowDialog.getLatestDialog() !== review }
        val overdue = ShadowDialog.getLatestDialog()
        assertEquals("2s", overdue.findViewById<TextView>(R.id.rightTopTextView).text.toString())
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(overdue.isShowing)
        assertEquals(ApplyOrderActivity::class.java.name, started(main).component!!.className)
    }

    @Test
    fun theProductListOpensFromHome() {
        AppRun.login(phone)
        val main = main()
        tap(home(main).layout2)
        val products = open<ProductActivity>(started(main))
        val list = products.findViewById<RecyclerView>(R.id.productList)
        // The footer is read only after the adapter holds as many items as the server's product
        // list.
        AppRun.waitFor { list.adapter!!.itemCount == server.home.products.size }
        assertEquals("Jumlah total produk: 3", products.findViewById<TextView>(R.id.footerText).text.toString())
    }

    @Test
    fun aPartnerAppOpensThePlayStoreAndIsRecorded() {
        AppRun.login(phone)
        val app = RuntimeEnvironment.getApplication()
        val play = ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity")
        // Registering the Play store's launcher activity makes the package manager report it as
        // installed.
        shadowOf(app.packageManager).addActivityIfNotPresent(play)
        shadowOf(app.packageManager).addIntentFilterForActivity(play,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val cpi = open<CpiProductActivity>(Intent(app, CpiProductActivity::class.java))
        val list = cpi.findViewById<RecyclerView>(R.id.productList)
        AppRun.waitFor { list.adapter!!.itemCount == 1 }
        // The RecyclerView is measured and laid out by hand here, so that getChildAt(0) has a row
        // to tap.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        tap(list.getChildAt(0).findViewById(R.id.text1))
        val opened = started(cpi)
        assertEquals("com.android.vending", opened.`package`)
        // The intent is pinned to the Play package and carries the market URL of the partner app.
        assertEquals("market://details?id=mitra.dana", opened.dataString)
        val saved = server.home.account("81234567890").cpiOpened
        // The server records the open from its own request, so the test waits for it before
        // checking the recorded entry.
        AppRun.waitFor { saved.isNotEmpty() }
        assertEquals("[\"market://details?id=mitra.dana\",101,0]", saved[0].toJSONString())
    }

    @Test
    fun aRaisedLimitShowsTheNewLimitPopup() {
        AppRun.login(phone)
        main()
        // The first main screen stores the seen limit of 1,000,000 in SP, which the raised limit
        // is compared against.
        AppRun.waitFor { SP.getInt("seen_limit", -1) == 1_000_000 }
        // An on-time repayment recorded now; the second main screen then shows the popup with the
        // new limit of 1,500,000.
        server.vip.repaid("81234567890", System.currentTimeMillis() / 1000, true)
        main()
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text2).text.toString()
        assertEquals("Rp1.500.000", text)
    }

    @Test
    fun theRatePromptAfterAnOnTimeRepaymentLeadsAGoodScoreToThePlayStore() {
        AppRun.login(phone)
        server.vip.repaid("81234567890", System.currentTimeMillis() / 1000, true)
        val main = main()
        val title = main.findViewById<TextView>(R.id.labelOne)
        AppRun.waitFor { title.isShown }
        assertEquals("Beri nilai kami", title.text.toString())
        // Taps iconFifth as the score; the first labelThree tap shows the thanks, and the second
        // opens the store for the app's own package and hides the prompt.
        tap(main.findViewById(R.id.iconFifth))
        tap(main.findViewById(R.id.labelThree))
        assertEquals("Terima kasih!", title.text.toString())
        tap(main.findViewById(R.id.labelThree))
        assertEquals("market://details?id=" + main.packageName, started(main).dataString)
        assertFalse(title.isShown)
    }
}
