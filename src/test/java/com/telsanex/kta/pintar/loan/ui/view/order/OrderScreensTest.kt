package com.telsanex.kta.pintar.loan.ui.view.order

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.kta.pintar.loan.AppRun
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.AccountControl
import com.telsanex.kta.pintar.loan.control.ApplyControl
import com.telsanex.kta.pintar.loan.control.callback.OnApplyOrderInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestPageCallback
import com.telsanex.kta.pintar.loan.control.callback.OnSaveApplyOrderCallback
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.model.ApplyOrderInfoModel
import com.telsanex.kta.pintar.loan.model.SaveApplyOrderModel
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.ui.widget.tab.NormalTab
import localserver.LocalServer
import localserver.OrderPaths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The order screens against the replacement server, for a user with an order made through the loan flow. */
@RunWith(RobolectricTestRunner::class)
class OrderScreensTest {

    private lateinit var server: LocalServer
    private lateinit var order: OrderPaths.Order

    @Before
    fun registerAndApply() {
        server = AppRun.startServer()
        var done = false
        UserInfoDb.LOGIN_ACCOUNT = "081234567890"
        AccountControl.register(UserInfoDb.LOGIN_ACCOUNT, "secret12", object : OnRequestPageCallback {
            override fun onRequest(isSuccess: Boolean, page: String?) { done = isSuccess }
            override fun onNoNet() {}
        })
        AppRun.waitFor { done }
        var info: ApplyOrderInfoModel? = null
        ApplyControl.getApplyOrderInfo(0, "", null, object : OnApplyOrderInfoCallback {
            override fun onApplyOrderInfo(applyOrderInfoModel: ApplyOrderInfoModel) { info = applyOrderInfoModel }
            override fun onNoNet() {}
        })
        AppRun.waitFor { info != null }
        done = false
        val now = System.currentTimeMillis()
        ApplyControl.saveApplyOrder(now, now, true, info!!, arrayListOf(info!!.underlying[0].occupied), object : OnSaveApplyOrderCallback {
            override fun onSaveApplyOrder(saveApplyOrderModel: SaveApplyOrderModel) { done = true }
            override fun onFail() {}
            override fun onNoNet() {}
        })
        AppRun.waitFor { done }
        order = server.orders.orders.values.single()
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    private fun <T : View> find(root: View, type: Class<T>): List<T> =
        if (type.isInstance(root)) listOf(type.cast(root)!!)
        else if (root is ViewGroup) (0 until root.childCount).flatMap { find(root.getChildAt(it), type) } else emptyList()

    private fun rows(list: OrderListFragment): RecyclerView = list.viewBinding!!.swipeToLoadView.binding.recyclerView

    @Test
    fun theOrdersTabListsThePaidOutOrderAndItsRowOpensTheDetail() {
        server.orders.disburse(order, System.currentTimeMillis() / 1000)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.secondTabIcon).performClick()
        val page = main.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        find(page.requireView(), NormalTab::class.java)[1].performClick()
        val list = page.childFragmentManager.fragments.filterIsInstance<OrderListFragment>().single { it.type == 2 }
        AppRun.waitFor { rows(list).childCount == 1 }
        val row = rows(list).getChildAt(0)
        assertEquals(order.productName, row.findViewById<TextView>(R.id.fourthText).text.toString())
        assertEquals("Dalam Pembayaran", row.findViewById<TextView>(R.id.sixthText).text.toString())
        row.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, next.component!!.className)
        assertEquals(order.id, next.getStringExtra("orderId"))
    }
}
