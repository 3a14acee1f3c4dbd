/*
 * Adds a no-network overlay to activities, driven by two delayed handler messages. Message 404
 * reruns onRequestNetData while the app's top activity is running; startNoNetByAutoRequest queues
 * it again 2 s later when the overlay cannot be added. Message 405 polls connectivity every 2 s
 * after a refresh tap until the network returns, then removes the spinner and the overlay.
 * noNetView is the only state: non-null means an overlay is held, and showNoNetView refuses to add
 * a second one.
 */
package com.telsanex.kta.pintar.loan.ui.base

import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding

import com.telsanex.kta.pintar.loan.ui.widget.NoNetView
import com.library.base.app.BaseApp.Companion.app

import unnamed.ClickRouter
import unnamed.FragmentClickListener
import unnamed.NetworkUtils

abstract class BaseStateActivity<VB : ViewBinding?> : BaseNotifyActivity<VB>() {
    
    private var noNetView: NoNetView? = null

    /**
     * Any exception during the 404 retry tears down the whole auto-request state, including queued
     * 404 messages.
     */
    override fun dealBaseHandlerMsg(msg: Message) {
        when (msg.what) {
            404 -> {
                //自动触发的无网络，重新请求数据
                try {
                    //检查界面没切换才继续
                    if (app().isTopRunning) {
                        onRequestNetData()
                    } else {
                        //否则关闭转圈
                        app().dismissProgress()
                    }
                } catch (throwable: Exception) {
                    //关闭自动无网络状态
                    stopNoNetByAutoRequest()
                }
            }
            // Each failed check re-sends 405 after 2000 ms, so polling has no count limit and
            // stops only once the network is available.
            405 -> {
                //检查网络是否可用
                if (NetworkUtils.isNetworkAvailable()) {
                    //关闭转圈
                    app().dismissProgress()
                    //移除NoNetView
                    dismissNoNetView()
                } else {
                    //继续触发定时器刷新检查
                    sendBaseHandlerMessage(405, 2000)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The field is cleared only when the overlay still has a parent. A detached overlay stays
     * referenced, so isShowingNoNet keeps returning true and showNoNetView keeps refusing.
     */
    fun dismissNoNetView() {
        noNetView?.run {
            parent?.let { p ->
                (p as ViewGroup).removeView(this)
                noNetView = null
            }
        }
    }

    fun isShowingNoNet(): Boolean {
        return noNetView != null
    }

    abstract fun onRequestNetData()

    override fun onResume() {
        super.onResume()

        // Checking on resume is opt-in through isCheckNetByResume, and the isShowingNoNet test
        // stops repeated resumes from stacking overlays.
        if (isCheckNetByResume() && !NetworkUtils.isNetworkAvailable() && !isShowingNoNet()) {
            //直接启动无网络界面
            startOnlyNoNet()
        }
    }

    open fun isCheckNetByResume(): Boolean = false

    /**
     * 显示无网络界面
     *
     * @param viewGroup        要显示的ViewGroup
     * @param onRefreshClick 刷新点击监听器
     */
    @JvmOverloads
    fun showNoNetView(
        viewGroup: ViewGroup = viewBinding!!.root as ViewGroup,
        onRefreshClick: View.OnClickListener? = null
    ): Boolean {
        // Returns false without touching listeners when an overlay already exists, so a later call
        // cannot swap the refresh handler.
        if (noNetView == null) {
            noNetView = NoNetView(context)
            // In a linear layout, index 0 puts the overlay first in the row or column; other
            // containers append it as the last child.
            if (viewGroup is LinearLayoutCompat || viewGroup is LinearLayout) {
                viewGroup.addView(noNetView, 0, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ))
            } else {
                viewGroup.addView(noNetView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ))
            }
            noNetView?.setOnRefreshClickListener(onRefreshClick)
            return true
        }
        return false
    }

    /**
     * Uses the binding root, so viewBinding must be set or the !! throws.
     */
    fun startNoNetByAutoRequest() {
        val viewGroup = viewBinding!!.root as ViewGroup
        // On success the spinner from the failed request is hidden. On failure a 404 is queued,
        // which after 2000 ms calls onRequestNetData again rather than retrying the overlay
        // directly.
        if (showNoNetView(viewGroup, ClickRouter(this, 1))) {
            app().dismissProgress()
        } else {
            //如果没有添加成功2秒后继续尝试无网络
            sendBaseHandlerMessage(404, 2000)
        }
    }

    fun startOnlyNoNet() {
        val viewGroup = viewBinding!!.root as ViewGroup
        showNoNetView(viewGroup, FragmentClickListener(this, 0))
    }

    /**
     * Clears the spinner and overlay and cancels queued 404 retries; queued 405 polls are left in
     * place.
     */
    fun stopNoNetByAutoRequest() {
        //关闭转圈
        app().dismissProgress()
        //关闭无网络
        dismissNoNetView()
        //移除自动无网络定时器
        removeHandlerMessage(404)
    }

    companion object {
        /**
         * 处理无网络点击刷新按钮
         */
        @JvmStatic
        fun handleNoNetRefresh(activity: BaseStateActivity<*>, v: View) {
            // When the network is already back, the overlay goes away at once with no spinner;
            // otherwise the spinner stays up until a 405 poll finds a connection.
            if (NetworkUtils.isNetworkAvailable()) {
                activity.dismissNoNetView()
            } else {
                //显示转菊花
                app().showProgress(activity)
                //启动一个2秒的定时器一直检查刷新是否连接才消失提示
                activity.sendBaseHandlerMessage(405, 2000)
            }
        }

        /**
         * 处理自动请求时无网络界面的刷新点击
         */
        @JvmStatic
        fun handleNoNetAutoRequestClick(activity: BaseStateActivity<*>, v: View) {
            // Shows progress and reruns the subclass request at once, with no connectivity check;
            // the overlay itself is not removed here.
            app().showProgress(activity.context)
            activity.onRequestNetData()
        }
    }
}
