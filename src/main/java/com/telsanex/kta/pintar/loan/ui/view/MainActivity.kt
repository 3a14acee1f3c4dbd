package com.telsanex.kta.pintar.loan.ui.view

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.library.base.adapter.BaseFragmentAdapter
import com.library.base.app.BaseApp
import com.library.common.dp.SP
import com.telsanex.kta.pintar.loan.control.HomeControl
import com.telsanex.kta.pintar.loan.control.VipControl
import com.telsanex.kta.pintar.loan.control.callback.OnVipInfoCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityMainBinding
import com.telsanex.kta.pintar.loan.model.VipInfoModel
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.dialog.ErrorTipDialog
import com.telsanex.kta.pintar.loan.ui.dialog.NewLimitDialog
import com.telsanex.kta.pintar.loan.ui.view.home.HomeFragment
import com.telsanex.kta.pintar.loan.ui.view.mine.MineFragment
import com.telsanex.kta.pintar.loan.ui.view.order.OrderFragment
import com.telsanex.kta.pintar.loan.ui.view.vip.VipFragment
import kotlin.jvm.internal.Ref
import unnamed.ListenerAdapter
import unnamed.TaskRunnable2

/**
 * The main screen: home, orders, VIP and mine, switched by the bottom bar.
 */
class MainActivity : BaseStateActivity<ActivityMainBinding>() {

    private val homeFragment = HomeFragment()
    private val orderFragment = OrderFragment()
    private val vipFragment = VipFragment()
    private val mineFragment = MineFragment()
    private val fragments: List<Fragment> = listOf(homeFragment, orderFragment, vipFragment, mineFragment)

    override fun setContentLayout(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    override fun initByCreate() {
    }

    override fun initView() {
        viewBinding!!.viewPager.adapter = BaseFragmentAdapter(supportFragmentManager, fragments)
        viewBinding!!.viewPager.offscreenPageLimit = fragments.size
    }

    override fun initEvent() {
        viewBinding!!.bottomBar.setOnTabSelectedListener { tab ->
            viewBinding!!.viewPager.setCurrentItem(tab, false)
            // A page whose view is not made yet loads its data itself when it is made.
            if (fragments[tab].view != null) when (tab) {
                0 -> homeFragment.refreshData()
                1 -> orderFragment.refreshData()
                2 -> vipFragment.refreshData()
            }
            requestUnread()
        }
    }

    override fun obtainData() {
        showPage(intent)
        requestNewLimit()
        requestScoreGood()
        submitPushToken()
    }

    /** The push token goes to the server with this user's session: the token task stores it, the posted runnable marks the submit due. */
    private fun submitPushToken() {
        val needInitSubmit = Ref.BooleanRef()
        @Suppress("UNCHECKED_CAST")
        (FirebaseMessaging.getInstance().token as Task<Any?>).addOnCompleteListener(ListenerAdapter(needInitSubmit, 0))
        postRunnable(TaskRunnable2(needInitSubmit, 3))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        showPage(intent)
    }

    /** The tab and, on the orders tab, its sub-tab the intent asks for; flag refreshes the orders. */
    private fun showPage(intent: Intent) {
        val tab = intent.getIntExtra(EXTRA_TAB, 0)
        viewBinding!!.bottomBar.select(tab)
        if (tab == 1) {
            orderFragment.setCurrentItem(intent.getIntExtra(EXTRA_SUB, 0))
            if (intent.getBooleanExtra(EXTRA_FLAG, false)) {
                orderFragment.refreshData()
            }
        }
    }

    override fun onRequestNetData() {
        when (viewBinding!!.viewPager.currentItem) {
            0 -> homeFragment.refreshData()
            1 -> orderFragment.refreshData()
            2 -> vipFragment.refreshData()
            else -> BaseApp.app().dismissProgress()
        }
    }

    /** The pages report a failed request without network here; a tap on refresh asks again. */
    fun showNoNet(message: String) {
        BaseApp.app().dismissProgress()
        showNoNetView(viewBinding!!.frameContainer, View.OnClickListener {
            BaseApp.app().showProgress(this)
            onRequestNetData()
        })
    }

    fun dismissNoNet() {
        BaseApp.app().dismissProgress()
        dismissNoNetView()
    }

    /** The mine page's unread message count. */
    fun requestUnread() {
        mineFragment.requestUnread()
    }

    /** Shows the new-limit popup when the user's limit has risen since it was last seen here. */
    fun requestNewLimit() {
        VipControl.getVipInfo(object : OnVipInfoCallback {
            override fun onVipInfo(model: VipInfoModel) {
                if (isFinishing) return
                val limit = model.currentPrice
                val seen = SP.getInt(KEY_SEEN_LIMIT, -1)
                SP.putInt(KEY_SEEN_LIMIT, limit)
                if (seen in 0 until limit) {
                    NewLimitDialog(this@MainActivity).show(limit.toString())
                }
            }

            override fun onNoNet() {
            }
        })
    }

    /** The rate-the-app prompt, when the server asks for it. */
    fun requestScoreGood() {
        HomeControl.getGoodScore(GoodScorePrompt(this, viewBinding!!))
    }

    /** Back from any page goes home first, then leaves the app. */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBinding!!.viewPager.currentItem != 0) {
            viewBinding!!.bottomBar.select(0)
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun destroy() {
    }

    companion object {
        private const val EXTRA_TAB = "tab"
        private const val EXTRA_SUB = "sub"
        private const val EXTRA_FLAG = "flag"
        private const val KEY_SEEN_LIMIT = "seen_limit"

        /**
         * Opens the main screen on tab (0 home, 1 orders, 2 VIP, 3 mine) and, on the orders tab,
         * its sub-tab; flag asks the orders to refresh.
         */
        @JvmStatic
        @JvmOverloads
        fun startByPage(context: Context, tab: Int, sub: Int, flag: Boolean = false) {
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_TAB, tab)
                putExtra(EXTRA_SUB, sub)
                putExtra(EXTRA_FLAG, flag)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }

        /** The service-busy notice, shown over the main screen while it is up. */
        @JvmStatic
        fun showErrorTipDialog(activity: MainActivity?) {
            if (activity == null || activity.isFinishing) return
            ErrorTipDialog(activity, null).showServiceBusy()
        }
    }
}
