/*
 * Runs the loan application through Robolectric activities against an in-process LocalServer that
 * each test starts and shuts down. Helpers log a user in and save the apply information through
 * ApplyControl, turning each callback into a blocking Boolean. Screens are chained by taking the
 * intent the previous activity started and building the activity it names. Each test first sets
 * server state, such as SMS verification, the start limit, a removed bank, a blanked NIK or a late
 * phone confirmation. It then checks what the screens show and what the server recorded: orders,
 * frozen amounts, the account's page, phones and feedback counts.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.library.base.app.BaseApp
import com.telsanex.kta.pintar.loan.ui.dialog.SmsFeedbackDialog
import com.telsanex.kta.pintar.loan.ui.widget.RingProgressBar
import com.telsanex.kta.pintar.loan.ui.widget.TextMultiLayout
import com.telsanex.kta.pintar.loan.AppRun
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.ApplyControl
import com.telsanex.kta.pintar.loan.control.CommonControl
import com.telsanex.kta.pintar.loan.control.callback.OnStartAppCallback
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.ui.view.home.HomeFragment
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import localserver.ApplyPaths
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Base64
import javax.imageio.ImageIO

/** The loan application from the guide's SMS step to the finish screens, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class LoanApplyTest {

    /**
     * A new server is assigned before each test, so state from one test never reaches the next;
     * being lateinit, any use before startServer throws.
     */
    private lateinit var server: LocalServer
    /**
     * The server keys its accounts, SMS codes, orders and applications by the number without the
     * leading 0, while the login and LOGIN_ACCOUNT carry it, so helpers prepend "0" when logging
     * in.
     */
    private val phone = "81234567890"

    @Before
    fun startServer() {
        server = AppRun.startServer()
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    /**
     * Blocks on a callback-style control call. The result stays null until onRequest stores the
     * success flag or onNoNet stores false, and waitFor polls for exactly that change, which is
     * what makes the final !! hold.
     */
    private fun request(call: (OnRequestStringCallback) -> Unit): Boolean {
        var ok: Boolean? = null
        call(object : OnRequestStringCallback {
            override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                ok = isSuccess
            }

            override fun onNoNet() {
                ok = false
            }
        })
        AppRun.waitFor { ok != null }
        return ok!!
    }

    /** A registered user who filled the apply information through ApplyControl's saves. */
    private fun userWithApplyInfo(nik: String = "3171010101900001") {
        AppRun.login("0$phone")
        // Set directly as well as through AppRun.login, so the stored account holds the 0-prefixed
        // number that the phone-change test later expects to see replaced.
        UserInfoDb.LOGIN_ACCOUNT = "0$phone"
        // Each save is asserted, so a refused step stops the test here rather than surfacing later
        // as a screen that routes elsewhere.
        assertTrue(request { ApplyControl.saveAuthInfo(0, "Budi Santoso", nik, 1, 1, 1, it) })
        assertTrue(request { ApplyControl.saveBasicsInfo(arrayOf("1", "1", "PT Maju", "5", "11", "1171", "117101", "11710101", "Jl. Senayan 1"), it) })
        assertTrue(request { ApplyControl.saveContactInfo(arrayListOf("Ani", "Budi"), arrayListOf("081211110000", "081222220000"), arrayListOf(1, 2), it) })
        assertTrue(request { ApplyControl.saveBankInfo("BCA", "1234567890", it) })
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next start only
     * once, and a second call needs a second start.
     */
    private fun next(activity: Activity): Intent {
        var next: Intent? = null
        AppRun.waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /** A tap as the user makes it on the activity's view by id. */
    private fun click(activity: Activity, id: Int) {
        // Advances the main looper's clock 510 ms before every tap, so work posted within that
        // time runs first and consecutive taps are at least that far apart in looper time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(510))
        AppRun.tap(activity.findViewById(id))
    }

    /** The order screen as ControlHelper.startOrderActivity opens it from home's apply. */
    private fun startOrder(): ApplyOrderActivity {
        // Both extras are empty strings; the screen loads its order itself, and the wait below
        // ends once orderModel is set.
        val order = start<ApplyOrderActivity>(Intent(RuntimeEnvironment.getApplication(), ApplyOrderActivity::class.java)
                .putExtra("productId", "").putExtra("orderId", ""))
        AppRun.waitFor { order.orderModel != null }
        return order
    }

    /** The order screen from home's apply, after the app's start call sent the device's information. */
    private fun orderFromHomesApply(): ApplyOrderActivity {
        var started = false
        // Only onStartApp sets the flag; onStartAppFail does nothing, so a failed start leaves the
        // wait below unsatisfied.
        CommonControl.startApp(object : OnStartAppCallback {
            override fun onStartApp(page: String) {
                started = true
            }

            override fun onStartAppFail() {}
        })
        AppRun.waitFor { started }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails unless exactly one HomeFragment is attached, and the binding is read only
        // after the activity's setup.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().viewBinding!!
        AppRun.waitFor { home.root.isShown }
        AppRun.tap(home.image)
        val order = start<ApplyOrderActivity>(next(main))
        AppRun.waitFor { order.orderModel != null }
        return order
    }

    /**
     * Builds whichever activity the intent names, loaded by class name. Because the cast is
     * unchecked, a different activity fails only where the caller uses the result as its expected
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    @Test
    fun theSmsCodeConfirmsThePhoneThenAnOrderWithinTheLimitIsSavedAndTheFinishScreenShows() {
        // With SMS verification on, the guide routes through SmsVerifyActivity before the order
        // screen.
        server.apply.smsVerify = true
        userWithApplyInfo()
        val guide = Robolectric.buildActivity(ApplyGuideActivity::class.java).setup().get()
        // The subtitle gets its click listener only after the guide's own load, and a tap before
        // that would start nothing.
        AppRun.waitFor { guide.findViewById<View>(R.id.subtitleText).hasOnClickListeners() }
        click(guide, R.id.subtitleText)
        val sms = start<SmsVerifyActivity>(next(guide))

        // This tap asks the server to issue a code, which it records in smsCodes under the number.
        click(sms, R.id.descriptionTextView)
        AppRun.waitFor { server.accounts.smsCodes[phone] != null }
        sms.findViewById<EditText>(R.id.changePhoneSms).setText(server.accounts.smsCodes[phone])
        click(sms, R.id.titleTextView)
        val order = start<ApplyOrderActivity>(next(sms))
        // Confirming the right code marks the application's phone as verified before the order
        // screen opens.
        assertTrue(server.apply.applications[phone]!!.phoneVerified)

        AppRun.waitFor { order.orderModel != null }
        click(order, R.id.titleText)
        val finish = next(order)
        assertEquals(ApplyOrderFinishActivity::class.java.name, finish.component!!.className)
        start<ApplyOrderFinishActivity>(finish)
        // The one order is 1,000,000, the same amount is frozen on the home account, and the
        // account's page becomes "9".
        assertEquals(1_000_000, server.loan.orders[phone]!!.single().amount)
        assertEquals(1_000_000, server.home.account(phone).frozen)
        assertEquals("9", server.accounts.accounts[phone]!!.page)
    }

    @Test
    fun theTotalFollowsTheChosenProductsAndATotalAboveTheAvailableAmountIsRefused() {
        // The available amount is 3,000,000, against products that together total 6,000,000.
        server.vip.startLimit = 3_000_000
        userWithApplyInfo()
        val order = orderFromHomesApply()
        val total = order.findViewById<TextView>(R.id.firstText)
        assertEquals("Rp6.000.000", total.text.toString())
        // paid out less the 10 % service fee, interest at 0,05 % a day for 7 days, the repayment: as the order's detail gives them
        val first = order.findViewById<ViewGroup>(R.id.secondSection).getChildAt(0)
        // Worked from a 1,000,000 product: 1,000,000 − 10 % = 900,000 paid out; 1,000,000 × 0.05 %
        // × 7 = 3,500 interest; 1,000,000 + 3,500 = 1,003,500 repaid.
        assertEquals(listOf("Rp900.000", "Rp3.500", "Rp1.003.500"), listOf(R.id.text5, R.id.text6, R.id.text7).map { first.findViewById<TextView>(it).text.toString() })
        click(order, R.id.titleText)
        // Waiting until requestList is empty ensures the refused submission's calls have all
        // answered before the test asserts that no screen started and nothing was frozen.
        AppRun.waitFor { order.requestList.isEmpty() }
        assertNull(shadowOf(order).nextStartedActivity)
        assertEquals(0, server.home.account(phone).frozen)

        // Unticking the third product cuts the total by 3,000,000, to exactly the limit; a total
        // equal to the available amount is accepted, and the whole 3,000,000 is frozen.
        AppRun.tap(order.findViewById<ViewGroup>(R.id.secondSection).getChildAt(2).findViewById(R.id.image2))
        assertEquals("Rp3.000.000", total.text.toString())
        click(order, R.id.titleText)
        assertEquals(ApplyOrderFinishActivity::class.java.name, next(order).component!!.className)
        assertEquals(3_000_000, server.home.account(phone).frozen)
    }

    @Test
    fun onTheSmsScreenAWrongCodeIsRefusedTheNoSmsFeedbackIsSentAndThePhoneIsChanged() {
        userWithApplyInfo()
        val sms = Robolectric.buildActivity(SmsVerifyActivity::class.java).setup().get()
        click(sms, R.id.descriptionTextView)
        AppRun.waitFor { server.accounts.smsCodes[phone] != null }
        // Picks a code certain to differ from the one issued: "0001" when the server sent "0000",
        // otherwise "0000".
        sms.findViewById<EditText>(R.id.changePhoneSms).setText(if (server.accounts.smsCodes[phone] == "0000") "0001" else "0000")
        click(sms, R.id.titleTextView)
        // The progress indicator closes once the verify call has answered, so the assertions that
        // follow see the refusal rather than a call still in flight.
        AppRun.waitFor { !BaseApp.app().isShowingProgress() }
        assertNull(shadowOf(sms).nextStartedActivity)
        assertFalse(server.apply.applications[phone]!!.phoneVerified)

        click(sms, R.id.feedback)
        AppRun.waitFor { ShadowDialog.getLatestDialog() is SmsFeedbackDialog }
        // One tap on feedback records exactly one SMS feedback on the server for this number.
        assertEquals(1, server.loan.smsFeedbacks[phone])

        click(sms, R.id.subtitleTextView)
        val change = start<ChangePhoneActivity>(next(sms))
        // The number already in use, typed with its 0, is refused on the screen with the error
        // text.
        change.findViewById<EditText>(R.id.phone).setText("0$phone")
        click(change, R.id.titleText)
        assertEquals(View.VISIBLE, change.findViewById<View>(R.id.errorText).visibility)
        change.findViewById<EditText>(R.id.phone).setText("081211112222")
        click(change, R.id.titleText)
        AppRun.waitFor { change.isFinishing }
        // The server maps the old number to the new one without its 0, while the local login
        // account keeps the typed 0-prefixed form.
        assertEquals("81211112222", server.loan.phones[phone])
        assertEquals("081211112222", UserInfoDb.LOGIN_ACCOUNT)
    }

    @Test
    fun aCardOfABankNoLongerServedAndTheKtpWithAMissingNikAreResubmittedBeforeTheFinishScreen() {
        userWithApplyInfo(nik = "")
        // An 8×8 JPEG is written to the cache and sent as Base64 through idCard, so the
        // application holds a KTP photo before its NIK is blanked.
        val sent = File(RuntimeEnvironment.getApplication().cacheDir, "sent.jpg")
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", sent)
        assertTrue(request { ApplyControl.idCard(Base64.getEncoder().encodeToString(sent.readBytes()), 1L, it) })
        // the card's NIK left unread
        server.apply.applications.values.single().nik = ""
        // With BCA gone from the server's bank list, the saved BCA card no longer qualifies and
        // the order's submission routes to ResetBankActivity.
        server.apply.banks.remove("BCA")
        val order = startOrder()
        // screens whose title back would do nothing show none
        assertEquals(View.GONE, order.findViewById<View>(R.id.leftIcon).visibility)
        click(order, R.id.titleText)
        val bank = start<ResetBankActivity>(next(order))
        // The status page counts one product waiting for a new bank account and none in progress.
        assertEquals(listOf("1 produk menunggu rekening bank baru", "0 produk sedang diproses"),
                listOf(R.id.textDrawable, R.id.titleTextView).map { bank.findViewById<TextView>(it).text.toString() })
        // no back mark on the status page (its back does nothing), one on the form
        val back = bank.findViewById<View>(R.id.leftIcon)
        assertEquals(View.GONE, back.visibility)

        // This opens the bank form; after the progress indicator closes and a second of looper
        // time passes, the back mark appears.
        click(bank, R.id.textView)
        AppRun.waitFor { !BaseApp.app().isShowingProgress() }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, back.visibility)
        // Calls the result handler directly with what a bank picker would return, a bank name and
        // its code.
        ResetBankActivity.onBankResult(bank, ActivityResult(Activity.RESULT_OK, Intent().putExtra("bank", "Bank Rakyat Indonesia").putExtra("code", "BRI")))
        bank.findViewById<TextMultiLayout>(R.id.bankAccount).contentText.setText("123456789012")
        bank.findViewById<TextMultiLayout>(R.id.bankAccount2).contentText.setText("123456789012")
        // Submitting the new card leads to ResetKTPActivity next, because the NIK is still empty.
        click(bank, R.id.btnLayout2)
        val ktp = start<ResetKTPActivity>(next(bank))
        assertEquals(View.GONE, ktp.findViewById<View>(R.id.leftIcon).visibility)
        // the photo sent before shows
        AppRun.waitFor { ktp.findViewById<ImageView>(R.id.cardImage).drawable is BitmapDrawable }
        // The new bank code replaces the card on both the loan order and the server's order
        // record.
        assertEquals("BRI", server.loan.orders[phone]!!.single().cards.single()[0])
        assertEquals("BRI", server.orders.orders.values.single().bankCode)

        // Opens the KTP form; the capture below starts only once the camera permission is granted.
        click(ktp, R.id.textView)
        // a new photo: the camera and storage asked for, then the capture screen's file goes up
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AppRun.tap(ktp.findViewById(R.id.textDrawable))
        // The capture screen is read without starting it; its result is fed back with
        // receiveResult carrying the photo's path under "file".
        val capture = shadowOf(ktp).nextStartedActivity
        assertEquals(KTPActivity::class.java.name, capture.component!!.className)
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "ktp.jpg")
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        shadowOf(ktp).receiveResult(capture, Activity.RESULT_OK, Intent().putExtra("file", photo.path))
        // The upload answers with a recognised number, and the wait ends once the number field
        // shows ApplyPaths.SAMPLE_NIK.
        AppRun.waitFor { ktp.findViewById<TextMultiLayout>(R.id.idCardNumber).content == ApplyPaths.SAMPLE_NIK }
        // Kept so the final assertion can show that submitting the form keeps the photo uploaded
        // here instead of sending another.
        val newPhoto = server.apply.applications[phone]!!.ktpUrl
        ktp.findViewById<TextMultiLayout>(R.id.idCardName).contentText.setText("Budi Santoso")
        ktp.findViewById<TextMultiLayout>(R.id.idCardNumber).contentText.setText("3171010101900001")
        click(ktp, R.id.textView)
        assertEquals(ApplyOrderFinishActivity::class.java.name, next(ktp).component!!.className)
        assertEquals("3171010101900001", server.apply.applications[phone]!!.nik)
        assertEquals(newPhoto, server.apply.applications[phone]!!.ktpUrl)
        // After both resubmissions, the 1,000,000 order is frozen just as in a direct application.
        assertEquals(1_000_000, server.home.account(phone).frozen)
    }

    @Test
    fun theAssessingScreenAsksAgainUntilTheApplicationIsCompleteThenOpensTheOrderScreen() {
        server.apply.smsVerify = true
        userWithApplyInfo()
        val assessing = Robolectric.buildActivity(ApplyFinishActivity::class.java).setup().get()
        val ring = assessing.findViewById<RingProgressBar>(R.id.progressBar)
        // The ring keeps moving while the phone is unconfirmed, and no screen starts yet.
        AppRun.waitFor { ring.pro > 0f }
        assertNull(shadowOf(assessing).nextStartedActivity)

        server.apply.phoneVerified(phone)
        // Five seconds of looper time let the screen's repeated check see the confirmed phone, so
        // it opens the order with the ring at 1.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(ApplyOrderActivity::class.java.name, next(assessing).component!!.className)
        assertEquals(1f, ring.pro)
    }
}
