package com.telsanex.kta.pintar.loan.ui.view.apply

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import com.telsanex.kta.pintar.loan.AppRun
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.AccountControl
import com.telsanex.kta.pintar.loan.control.ApplyControl
import com.telsanex.kta.pintar.loan.control.callback.OnRequestPageCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The loan application from the guide's SMS step to the finish screens, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class LoanApplyTest {

    private lateinit var server: LocalServer
    private val phone = "81234567890"

    @Before
    fun startServer() {
        server = AppRun.startServer()
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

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
    private fun userWithApplyInfo() {
        var registered: Boolean? = null
        AccountControl.register("0$phone", "abc123", object : OnRequestPageCallback {
            override fun onRequest(isSuccess: Boolean, page: String?) {
                registered = isSuccess
            }

            override fun onNoNet() {}
        })
        AppRun.waitFor { registered != null }
        UserInfoDb.LOGIN_ACCOUNT = "0$phone"
        assertTrue(request { ApplyControl.saveAuthInfo(0, "Budi Santoso", "3171234567890001", 1, 1, 1, it) })
        assertTrue(request { ApplyControl.saveBasicsInfo(arrayOf("1", "1", "PT Maju", "5", "11", "1171", "117101", "11710101", "Jl. Senayan 1"), it) })
        assertTrue(request { ApplyControl.saveContactInfo(arrayListOf("Ani", "Budi"), arrayListOf("081211110000", "081222220000"), arrayListOf(1, 2), it) })
        assertTrue(request { ApplyControl.saveBankInfo("BCA", "1234567890", it) })
    }

    private fun next(activity: Activity): Intent {
        var next: Intent? = null
        AppRun.waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /** A tap as the user makes it: OnClickListenerEx takes one click per 500 ms (of the real clock). */
    private fun click(activity: Activity, id: Int) {
        Thread.sleep(510)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(510))
        assertTrue(activity.findViewById<View>(id).performClick())
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    @Test
    fun theSmsCodeConfirmsThePhoneThenAnOrderWithinTheLimitIsSavedAndTheFinishScreenShows() {
        server.apply.smsVerify = true
        userWithApplyInfo()
        val guide = Robolectric.buildActivity(ApplyGuideActivity::class.java).setup().get()
        AppRun.waitFor { guide.findViewById<View>(R.id.subtitleText).hasOnClickListeners() }
        click(guide, R.id.subtitleText)
        val sms = start<SmsVerifyActivity>(next(guide))

        click(sms, R.id.descriptionTextView)
        AppRun.waitFor { server.accounts.smsCodes[phone] != null }
        sms.findViewById<EditText>(R.id.changePhoneSms).setText(server.accounts.smsCodes[phone])
        click(sms, R.id.titleTextView)
        val order = start<ApplyOrderActivity>(next(sms))
        assertTrue(server.apply.applications[phone]!!.phoneVerified)

        AppRun.waitFor { order.orderModel != null }
        click(order, R.id.titleText)
        val finish = next(order)
        assertEquals(ApplyOrderFinishActivity::class.java.name, finish.component!!.className)
        start<ApplyOrderFinishActivity>(finish)
        assertEquals(1_000_000, server.loan.orders[phone]!!.single().amount)
        assertEquals(1_000_000, server.home.account(phone).frozen)
    }
}
