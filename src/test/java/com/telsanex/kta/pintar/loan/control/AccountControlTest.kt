/*
 * Robolectric tests of AccountControl's register, login, SMS reset and logout against a
 * LocalServer started fresh for each test, trusted and set as the app's base address. Helpers turn
 * callbacks into plain values: waitFor runs the main looper until a condition holds or ten seconds
 * pass, checkPhone returns the page code of a phone check, and call returns a page callback's
 * success and page. The tests then read the server's sessions and SMS codes to check what the app
 * sent.
 */
package com.telsanex.kta.pintar.loan.control

import android.os.Looper.getMainLooper
import com.library.common.dp.SP
import com.library.network.utils.NetToastUtils
import com.telsanex.kta.pintar.loan.control.callback.OnCheckPhoneCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestPageCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.helper.CheckPhoneHelper
import com.telsanex.kta.pintar.loan.helper.PortHelper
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
import org.robolectric.shadows.ShadowToast
import unnamed.ApiRequest
import unnamed.ApiRequestTest

/** The account jobs through AccountControl against the in-process replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApiRequestTest.NetApp::class)
class AccountControlTest {

    private lateinit var server: LocalServer

    /** What a page callback was answered: success and page, or null for no network. */
    private class PageAnswer : OnRequestPageCallback {
        /**
         * Null until onRequest runs, then the success flag paired with the page.
         */
        var answer: Pair<Boolean, String?>? = null
        var noNet = false
        override fun onRequest(isSuccess: Boolean, page: String?) {
            answer = isSuccess to page
        }

        override fun onNoNet() {
            noNet = true
        }
    }

    @Before
    fun startServerAndPointTheAppAtIt() {
        // UserInfoDb keeps the preferences of the first test's application; each test has its own.
        UserInfoDb::class.java.getDeclaredField("SP_NAME").apply { isAccessible = true }.set(UserInfoDb, SP.getPreferences("user_info"))
        // Port 0 takes any free port. ip() reports it, and the app stores it under "ip" before the
        // base address is set.
        server = LocalServer().start(0)
        AppRun.trust(server)
        SP.putString("ip", server.ip())
        ApiRequest.setBaseUrl(PortHelper.normalIp)
    }

    @After
    fun stopServer() {
        // Only one test switches toasts on; turning them off here keeps them from showing in the
        // next test.
        NetToastUtils.isShow = false
        server.shutdown()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Checks once more after the loop, so a timeout fails with "no answer".
        assertTrue("no answer", done())
    }

    private fun checkPhone(phone: String): String? {
        // "none" marks that no answer has come yet, since null is itself a possible answer.
        var page: String? = "none"
        CheckPhoneHelper.intoLoginPage()
        AccountControl.checkPhone(CheckPhoneHelper.submit(phone), object : OnCheckPhoneCallback {
            override fun onCheckPhone(canLogin: String?, isCanFaceLogin: Boolean) {
                page = canLogin
            }

            override fun onNoNet() {
                page = "no net"
            }
        })
        waitFor { page != "none" }
        return page
    }

    private fun call(request: (OnRequestPageCallback) -> Unit): Pair<Boolean, String?> {
        val callback = PageAnswer()
        request(callback)
        waitFor { callback.answer != null || callback.noNet }
        // A no-network answer fails the test instead of returning a value.
        assertFalse(callback.noNet)
        return callback.answer!!
    }

    @Test
    fun aNewPhoneGoesToRegisterAndRegistersOnce() {
        // An unknown phone checks as "0" and a registered one as "1". A second register of the
        // same number without its 0 fails.
        assertEquals("0", checkPhone("0812345678"))
        assertEquals(true to null, call { AccountControl.register("0812345678", "abc123", it) })
        // The token the app now sends is the server's session of the phone without its 0.
        assertEquals("812345678", server.session(UserInfoDb.USER_TOKEN).phone)
        assertEquals("1", checkPhone("0812345678"))
        assertFalse(call { AccountControl.register("812345678", "xyz789", it) }.first)
    }

    @Test
    fun aRegisteredPhoneLogsInByPasswordAndAWrongOneIsRefusedWithTheServersMessage() {
        call { AccountControl.register("081299887766", "abc123", it) }
        UserInfoDb.USER_TOKEN = ""
        // A new account lands on the apply guide ("2"), with a token of its own.
        assertEquals(true to "2", call { AccountControl.login("081299887766", "abc123", it) })
        val token = UserInfoDb.USER_TOKEN
        assertEquals("81299887766", server.session(token).phone)

        NetToastUtils.isShow = true
        // A wrong password gives failure with no page, shows the server's message as a toast and
        // leaves the earlier token stored.
        assertEquals(false to null, call { AccountControl.login("081299887766", "abc124", it) })
        shadowOf(getMainLooper()).idle()
        assertEquals("Kata sandi salah", ShadowToast.getTextOfLatestToast())
        assertEquals(token, UserInfoDb.USER_TOKEN)
    }

    @Test
    fun thePasswordIsResetWithTheSmsCodeAndOnlyTheNewOneLogsIn() {
        call { AccountControl.register("0811223344", "old123", it) }
        assertEquals(true to null, call { AccountControl.sendSms("0811223344", it) })
        val code = server.accounts.smsCodes["811223344"]!!
        // Any code but the real one: 000001 only when the real code is 000000.
        val wrong = if (code == "000000") "000001" else "000000"
        assertFalse(call { AccountControl.resetPassword("0811223344", "new456", wrong, it) }.first)
        assertTrue(call { AccountControl.resetPassword("0811223344", "new456", code, it) }.first)
        // A code serves one reset.
        assertFalse(call { AccountControl.resetPassword("0811223344", "new789", code, it) }.first)
        assertFalse(call { AccountControl.login("0811223344", "old123", it) }.first)
        assertEquals(true to "2", call { AccountControl.login("0811223344", "new456", it) })
    }

    @Test
    fun logoutEndsTheSessionSoItsTokenIsRefusedAfter() {
        call { AccountControl.register("0815550000", "abc123", it) }
        val answers = ArrayList<Boolean>()
        // The same logout runs twice with one token. The first succeeds, and the second is refused
        // because its session has ended.
        repeat(2) {
            AccountControl.logout(object : OnRequestStringCallback {
                override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                    answers.add(isSuccess)
                }

                override fun onNoNet() {}
            })
            // Waits for this round's answer before the next logout is sent.
            waitFor { answers.size == it + 1 }
        }
        assertEquals(listOf(true, false), answers)
    }
}
