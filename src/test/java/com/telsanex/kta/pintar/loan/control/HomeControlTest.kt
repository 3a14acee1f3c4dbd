/*
 * Drives HomeControl's home-info, product-list, CPI-list, CPI-link saving and rate-prompt calls
 * against a LocalServer started before each test, and checks the answers against the server's own
 * account, product and VIP state. Set-up trusts the server through AppRun, stores its ip before
 * the base URL is set, and commits a session token to the "user_info" preferences. HomeControl
 * answers through callbacks, so each helper stores the answer from its callback and then polls
 * through await, which runs the main looper until the answer is in. Changes made on server.home or
 * server.vip between calls show up in the next answer.
 */
package com.telsanex.kta.pintar.loan.control

import android.os.Looper.getMainLooper
import com.library.base.app.BaseApp
import com.library.common.dp.SP
import com.telsanex.kta.pintar.loan.control.callback.OnCpiProductListCallback
import com.telsanex.kta.pintar.loan.control.callback.OnGoodScoreCallback
import com.telsanex.kta.pintar.loan.control.callback.OnHomeInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnProductListCallback
import com.telsanex.kta.pintar.loan.helper.PortHelper
import com.telsanex.kta.pintar.loan.model.CpiProductModel
import com.telsanex.kta.pintar.loan.model.GoodScoreModel
import com.telsanex.kta.pintar.loan.model.HomeInfoModel
import com.telsanex.kta.pintar.loan.model.ProductModel
import com.telsanex.kta.pintar.loan.AppRun
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApiRequest

/** The home page's calls against the in-process server, from the user's state there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeControlTest.HomeApp::class)
class HomeControlTest {

    /** BaseApp without the app's start-up tasks. */
    class HomeApp : BaseApp() {
        override fun initApp() {}
    }

    private lateinit var server: LocalServer
    private lateinit var session: LocalServer.Session

    @Before
    fun startServer() {
        // A fresh server in @Before, so account changes made by one test do not carry into the
        // next; stopServer shuts it down.
        server = LocalServer().start(0)
        AppRun.trust(server)
        session = server.newSession("81234567890")
        // The ip goes into SP before PortHelper.normalIp is read for the base URL below, and the
        // two steps keep this order.
        SP.putString("ip", server.ip())
        // commit writes synchronously, so the token is already in the preferences when the first
        // request goes out.
        SP.getPreferences("user_info").edit().putString("user_token", session.token).commit()
        ApiRequest.setBaseUrl(PortHelper.normalIp)
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    /**
     * Polls for up to 10 seconds: each pass runs what is queued on the main looper, where the
     * callbacks can land, and then sleeps 10 ms. If done is still false at the end, the test fails
     * with "no answer". The callbacks here ignore onNoNet, so a no-net answer also ends this way.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no answer", done())
    }

    private fun homeInfo(): HomeInfoModel {
        var model: HomeInfoModel? = null
        HomeControl.getHomeInfo(object : OnHomeInfoCallback {
            override fun onHomeInfo(homeInfoModel: HomeInfoModel) {
                model = homeInfoModel
            }

            override fun onNoNet() {}
        })
        await { model != null }
        return model!!
    }

    @Test
    fun homeInfoGivesTheLimitLessTheUsedAndFrozenAmounts() {
        // Worked case: a limit of 1 000 000 with 300 000 used and 100 000 frozen leaves 1 000 000
        // − 300 000 − 100 000 = 600 000 usable. While something is used, the repay price is the
        // VIP step.
        val account = server.home.account(session.phone)
        account.used = 300_000
        account.frozen = 100_000
        val model = homeInfo()
        assertEquals("Rp1.000.000", model.totalPrice)
        assertEquals("Rp300.000", model.hasUsePrice)
        assertEquals("Rp100.000", model.freezePrice)
        assertEquals("Rp600.000", model.canUsePrice)
        assertEquals(server.vip.repayStep, model.repayPrice)

        // With nothing used or frozen, recyclable.cart is the whole 1 000 000 and nothing is to be
        // repaid. Each homeInfo() call is a new request that reads the changed account.
        account.used = 0
        account.frozen = 0
        assertEquals(1_000_000, homeInfo().recyclable.cart)
        assertEquals(0, homeInfo().repayPrice)
    }

    @Test
    fun theProductListHoldsTheServersProducts() {
        var answer: ProductModel? = null
        var success = false
        // success is taken from the callback's flag, but the wait ends only when the model is
        // non-null.
        HomeControl.getProductList(object : OnProductListCallback {
            override fun onProductList(isSuccess: Boolean, productModel: ProductModel?) {
                success = isSuccess
                answer = productModel
            }

            override fun onNoNet() {}
        })
        await { answer != null }
        assertTrue(success)
        // The products come back in the server's order, with each server id as the type of an
        // endanger entry, and the first is shown as Rp1.000.000.
        assertEquals(server.home.products.map { it.id }, answer!!.endanger.map { it.type })
        assertEquals("Rp1.000.000", answer!!.endanger[0].sense)
    }

    @Test
    fun theCpiListAndThePlayLinkTheUserOpened() {
        var list: List<CpiProductModel.TuitionDTO>? = null
        HomeControl.getCpiProductList(object : OnCpiProductListCallback {
            override fun onCpiProductList(isCanCpi: Boolean, list2: List<CpiProductModel.TuitionDTO>?) {
                list = list2
            }

            override fun onNoNet() {}
        })
        await { list != null }
        val first = server.home.cpiProducts[0]
        // The server's first CPI product maps its id to occupied and its url to negotiation.
        assertEquals(first.id, list!![0].occupied)
        assertEquals(first.url, list!![0].negotiation)

        // saveCpiGP takes no callback, so the test polls the account's cpiOpened list. The server
        // stores the link, the product id and 0 there as one JSON array, in that order.
        HomeControl.saveCpiGP("market://details?id=mitra.dana", first.id, 0)
        val opened = server.home.account(session.phone).cpiOpened
        await { opened.isNotEmpty() }
        assertEquals("[\"market://details?id=mitra.dana\",101,0]", opened[0].toJSONString())
    }

    private fun goodScore(): GoodScoreModel {
        var model: GoodScoreModel? = null
        HomeControl.getGoodScore(object : OnGoodScoreCallback {
            override fun onGoodScore(goodScore: GoodScoreModel?) {
                model = goodScore
            }
        })
        await { model != null }
        return model!!
    }

    @Test
    fun theRatePromptIsAskedOnceAfterAnOnTimeRepayment() {
        // colonial is 1 only on the first ask after an on-time repayment. It is 0 before the
        // repayment, 1 right after it, and 0 again on the next ask.
        assertEquals(0, goodScore().colonial)
        server.vip.repaid(session.phone, System.currentTimeMillis() / 1000, true)
        assertEquals(1, goodScore().colonial)
        assertEquals(0, goodScore().colonial)
    }
}
