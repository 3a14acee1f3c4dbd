/*
 * Exercises the loan order, SMS confirmation, phone change and apply-check calls against a
 * LocalServer started before each test. Set-up points UserInfoDb's SP_NAME at the "user_info"
 * preferences, starts and trusts the server, and sets the base URL. It then stores a session token
 * and the login account, "0" plus the phone, in UserInfoDb. The order paths go through ask, which
 * builds an ApiRequest with the params in order and parses the answer into the asked type. The SMS
 * and phone calls go through AccountControl with callbacks. Every helper waits through waitFor,
 * and the tests check both the results and what the server has stored.
 */
package com.telsanex.kta.pintar.loan.control

import android.os.Looper.getMainLooper
import com.alibaba.fastjson.JSONArray
import com.library.common.dp.SP
import com.telsanex.kta.pintar.loan.control.callback.OnCheckCanApplyCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestPageCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.helper.PortHelper
import com.telsanex.kta.pintar.loan.model.ApplyOrderInfoModel
import com.telsanex.kta.pintar.loan.model.CheckCanApplyModel
import com.telsanex.kta.pintar.loan.model.SaveApplyOrderModel
import com.telsanex.kta.pintar.loan.AppRun
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApiException
import unnamed.ApiRequest
import unnamed.ApiRequestTest
import unnamed.TypeCapture

/**
 * The loan application against the replacement server: the order paths sent as ApplyControl's
 * getApplyOrderInfo/saveApplyOrder send them (ApplyControl waits on ControlHelper), the SMS
 * confirmation and the phone change through AccountControl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApiRequestTest.NetApp::class)
class LoanControlTest {

    private lateinit var server: LocalServer
    private val phone = "81234567890"

    @Before
    fun startServerAndLogIn() {
        // SP_NAME is replaced by reflection with the "user_info" preferences before any UserInfoDb
        // value is assigned below.
        UserInfoDb::class.java.getDeclaredField("SP_NAME").apply { isAccessible = true }.set(UserInfoDb, SP.getPreferences("user_info"))
        server = LocalServer().start(0)
        AppRun.trust(server)
        SP.putString("ip", server.ip())
        ApiRequest.setBaseUrl(PortHelper.normalIp)
        // The server keys the session by the phone without its leading 0, while LOGIN_ACCOUNT
        // keeps the 0. The SMS tests show both refer to the same account.
        UserInfoDb.USER_TOKEN = server.newSession(phone).token
        UserInfoDb.LOGIN_ACCOUNT = "0$phone"
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    /**
     * Runs the main looper every 10 ms for up to 10 seconds, then fails the test with "no answer"
     * if done is still false.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no answer", done())
    }

    /** Sends the params as ApplyControl does; the parsed answer, or null when refused. */
    private inline fun <reified T> ask(path: String, vararg params: Any): Pair<Boolean, T?> {
        // answer stays null until one of the two callbacks fires: a failure gives (false, null)
        // and a success gives (true, model). Because T is reified into TypeCapture, the body is
        // parsed into the asked type.
        var answer: Pair<Boolean, T?>? = null
        ApiRequest(ApiRequest.forUrl(path).apply { params.forEach { addParam(it) } }).execute(false, object : TypeCapture<T>() {
            override fun onFailure(e: ApiException?) {
                answer = false to null
            }

            override fun onSuccess(model: T?) {
                answer = true to model
            }
        })
        waitFor { answer != null }
        return answer!!
    }

    /**
     * The params 0, "" and 0 are sent in that order, and the !! fails the test when the order info
     * is refused.
     */
    private fun orderInfo() = ask<ApplyOrderInfoModel>("iv3/howling/motto", 0, "", 0).second!!

    private fun saveOrder(order: ApplyOrderInfoModel, amount: Int): Boolean {
        // Only the first offered product is used. The order's matron and banned are sent with a
        // nested array [[occupied, amount, fastener]] and an empty array, and only the accepted
        // flag is returned.
        val product = order.underlying[0]
        return ask<SaveApplyOrderModel>("iv3/practical/stasis", 1L, 2L, order.matron, order.banned,
                JSONArray().apply { add(JSONArray().apply { add(product.occupied); add(amount); add(product.fastener) }) },
                JSONArray(), 1).first
    }

    /**
     * Runs one AccountControl call and returns its success flag. onNoNet is ignored, so a no-net
     * answer ends in a timeout.
     */
    private fun request(call: (OnRequestStringCallback) -> Unit): Boolean {
        var answer: Boolean? = null
        call(object : OnRequestStringCallback {
            override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                answer = isSuccess
            }

            override fun onNoNet() {}
        })
        waitFor { answer != null }
        return answer!!
    }

    @Test
    fun anOrderWithinTheAvailableAmountIsSavedAndFrozenItsResaveReplacesItAndOneAboveIsRefused() {
        val order = orderInfo()
        // A new user's limit (1 000 000) fits only the first product; its fee is 0,05 %/day over 7 days.
        assertEquals(1_000_000, order.stroll)
        assertEquals(listOf(1), order.underlying.map { it.occupied })
        assertEquals(3_500, order.underlying[0].union)
        assertEquals(1_003_500, order.underlying[0].Ukrainian)

        // 1 000 001 is one above the limit, so it is refused and nothing is frozen. Then 600 000
        // freezes 600 000 and leaves 1 000 000 − 600 000 = 400 000 available.
        assertFalse(saveOrder(order, 1_000_001))
        assertEquals(0, server.home.account(phone).frozen)
        assertTrue(saveOrder(order, 600_000))
        assertEquals(600_000, server.home.account(phone).frozen)
        assertEquals(400_000, orderInfo().stroll)
        // saved again (the bank or KTP re-submitted) the order replaces itself; another one must fit what is left
        assertTrue(saveOrder(order, 700_000))
        assertEquals(700_000, server.home.account(phone).frozen)
        assertFalse(saveOrder(order.apply { matron = "PO-other" }, 600_000))
    }

    private fun sendSms() {
        // Waits only for a successful send, so a refused send ends in waitFor's timeout.
        var sent = false
        AccountControl.sendSms(UserInfoDb.LOGIN_ACCOUNT, object : OnRequestPageCallback {
            override fun onRequest(isSuccess: Boolean, page: String?) {
                sent = isSuccess
            }

            override fun onNoNet() {}
        })
        waitFor { sent }
    }

    @Test
    fun theSmsCodeSentToThePhoneConfirmsItAndAWrongOneIsRefused() {
        sendSms()
        val code = server.accounts.smsCodes[phone]!!
        // The wrong code always differs from the real one: it is "000000" unless that is the real
        // code, and then "000001".
        val wrong = if (code == "000000") "000001" else "000000"
        assertFalse(request { AccountControl.checkSmsPhone(wrong, it) })
        // Checked as "not true" rather than false, since the ?. yields null when no application is
        // stored for the phone.
        assertFalse(server.apply.applications[phone]?.phoneVerified == true)
        assertTrue(request { AccountControl.checkSmsPhone(code, it) })
        assertTrue(server.apply.applications[phone]?.phoneVerified == true)
    }

    @Test
    fun afterAPhoneChangeTheCodeSentToTheNewPhoneConfirmsAndTheOldPhoneIsRefused() {
        // After the change, the old account's code is recorded. LOGIN_ACCOUNT is then switched to
        // the new number to send its code, and switched back so the old code is checked from the
        // old account. The server keys the new number's code without its leading 0.
        assertTrue(request { AccountControl.changePhone("081211112222", it) })
        sendSms()
        val oldCode = server.accounts.smsCodes[phone]!!
        UserInfoDb.LOGIN_ACCOUNT = "081211112222"
        sendSms()
        UserInfoDb.LOGIN_ACCOUNT = "0$phone"
        assertFalse(request { AccountControl.checkSmsPhone(oldCode, it) })
        UserInfoDb.LOGIN_ACCOUNT = "081211112222"
        assertTrue(request { AccountControl.checkSmsPhone(server.accounts.smsCodes["81211112222"]!!, it) })
    }

    @Test
    fun anEmptyApplyCheckAnswerTellsTheCallerItFailed() {
        // The server answers the apply-check path with null, and checkCanApply must report that
        // through onFail.
        server.on("iv3/collect/furtive/vortex") { null }
        var failed = false
        ApplyControl.checkCanApply(object : OnCheckCanApplyCallback {
            override fun onCheckCanApply(applyType: Int, checkCanApplyModel: CheckCanApplyModel) {}
            override fun onFail() { failed = true }
            override fun onNoNet() {}
        })
        waitFor { failed }
    }
}
