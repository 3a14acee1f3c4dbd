/*
 * Shows an in-app banner for an incoming push message on top of whichever activity is in front,
 * then routes the user to a screen when it is tapped. showNotifyUi adds the banner to the decor
 * view, slides it in and arms a 4-second auto-dismiss on the shared main-thread handler. A tap on
 * the banner parses the message's "telsanex" data into Constant.jumpPage and Constant.jumpPageId,
 * and clickNotify then consumes those values after CommonControl.startApp reports a status. Only
 * one banner is tracked at a time, through lastNotifyBinding.
 */
package com.telsanex.kta.pintar.loan.helper

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.fastjson.JSON
import com.google.firebase.messaging.RemoteMessage
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.CommonControl
import com.telsanex.kta.pintar.loan.control.callback.OnStartAppCallback
import com.telsanex.kta.pintar.loan.databinding.LayoutNotifyBinding
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyGuideActivity
import com.telsanex.kta.pintar.loan.ui.view.login.LoginActivity
import com.telsanex.kta.pintar.loan.ui.view.mine.MessageActivity
import com.telsanex.kta.pintar.loan.ui.view.order.OrderDetailActivity
import com.library.Constant
import com.library.base.app.BaseApp
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.anim.AnimatorEndListener
import com.library.common.utils.klog.KLog

import unnamed.ArgsRunnable
import unnamed.ListUtils
import unnamed.TaskRunnable2
import unnamed.ViewAnimationHelper

class NotifyHelper private constructor() {
    /**
     * The banner currently attached, if any; each new banner replaces it.
     */
    private var lastNotifyBinding: LayoutNotifyBinding? = null
    /**
     * Handler on the main looper that holds only the auto-dismiss timer, so clearing all of its
     * messages cancels that timer.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    fun dismissNotifyUi() {
        // The pending jump target is cleared even when no banner is shown or no activity is in
        // front.
        Constant.jumpPage = ""
        Constant.jumpPageId = ""

        if (lastNotifyBinding != null) {
            val activity: Activity? = BaseApp.app().currentActivity
            if (activity != null) {
                activity.runOnUiThread(ArgsRunnable(5, this, activity))
            }
        }
    }

    /**
     * Reads the jump target and clears it before the asynchronous startApp call, so a second call
     * cannot reuse a stale target.
     */
    fun clickNotify() {
        val currentActivity: Activity? = BaseApp.app().currentActivity
        val page = Constant.jumpPage
        val pageId = Constant.jumpPageId
        Constant.jumpPage = ""
        Constant.jumpPageId = ""
        // With no activity in front, the cleared target is lost and nothing is opened.
        if (currentActivity == null) return

        BaseApp.app().showProgress(currentActivity)
        CommonControl.startApp(object : OnStartAppCallback {
            override fun onStartApp(iStatus: String) {
                BaseApp.app().dismissProgress()
                // Without a token, or with any status other than "9", the user goes to login with
                // the status passed as the "page" extra, whatever the jump target is.
                if (ListUtils.isEmpty(UserInfoDb.USER_TOKEN) || "9" != iStatus) {
                    currentActivity.startActivity(Intent(currentActivity, LoginActivity::class.java).also {
                        it.putExtra("page", iStatus)
                    })
                    return
                }

                // Each page value is matched exactly; an empty or unknown value opens nothing.
                // Where "1" == pageId appears, it becomes the last flag of startByPage.
                when (page) {
                    "resurface" -> {
                        MainActivity.startByPage(currentActivity, 1, 2, "1" == pageId)
                    }

                    "banish" -> {
                        // An order detail screen opens only when an id is present, and the id is
                        // passed as "orderId".
                        if (ListUtils.isNotEmpty(pageId)) {
                            runCatching {
                                currentActivity.startActivity(Intent(currentActivity, OrderDetailActivity::class.java).also {
                                    it.putExtra("orderId", pageId)
                                })
                            }
                        }
                    }
                    "trouble" -> {
                        MainActivity.startByPage(currentActivity, 1, 0, "1" == pageId)
                    }
                    "statue" -> MainActivity.startByPage(currentActivity, 0, 0)
                    "die" -> MainActivity.startByPage(currentActivity, 3, 0)
                    "clam" -> ControlHelper.instance.startOrderActivity(pageId)
                    "jaunt" -> {
                        runCatching {
                            currentActivity.startActivity(Intent(currentActivity, LoginActivity::class.java))
                        }
                    }
                    "humanistic" -> {
                        runCatching {
                            currentActivity.startActivity(Intent(currentActivity, ApplyGuideActivity::class.java))
                        }
                    }
                    "equality" -> {
                        MainActivity.startByPage(currentActivity, 2, 0)
                    }
                    "reelection" -> runCatching {
                        currentActivity.startActivity(Intent(currentActivity, MessageActivity::class.java))
                    }
                    "divulge" -> {
                        MainActivity.startByPage(currentActivity, 1, 1, "1" == pageId)
                    }
                    else -> {
                        // 无操作
                    }
                }
            }

            override fun onStartAppFail() {
                // On failure the progress indicator is hidden and no screen is opened.
                BaseApp.app().dismissProgress()
            }

        })
    }

    fun showNotifyUi(message: RemoteMessage) {
        // The background task starts before the activity check, so it runs even when no banner can
        // be shown.
        Thread(TaskRunnable2(message, 4)).start()

        val activity: Activity? = BaseApp.app().currentActivity
        if (activity != null) {
            activity.runOnUiThread {
                val decorView = activity.window.decorView as ViewGroup
                // Cancels the previous banner's auto-dismiss so that it cannot close this new
                // banner early.
                mHandler.removeCallbacksAndMessages(null)
                if (lastNotifyBinding != null) {
                    decorView.removeView(lastNotifyBinding?.containerFrame)
                    lastNotifyBinding = null
                }

                // Inflating with the decor view as parent but without attaching gives the layout
                // its params; addView then attaches it.
                val layoutView = LayoutInflater.from(activity).inflate(R.layout.layout_notify, decorView, false)
                decorView.addView(layoutView)

                val notifyBinding = LayoutNotifyBinding.bind(layoutView)
                lastNotifyBinding = notifyBinding

                val notifyLayout = notifyBinding.notifyLayout
                // The banner starts 200dp above its place and slides to 0 over 600 ms.
                notifyLayout.translationY = -DensityUtil.dip2px(200f).toFloat()

                notifyBinding.title.text = message.notification?.title
                notifyBinding.content.text = message.notification?.body

                // Taps are ignored while the banner slides in; both views are enabled again when
                // the animation ends.
                notifyBinding.containerFrame.isEnabled = false
                notifyLayout.isEnabled = false
                ViewAnimationHelper.translateTo(notifyLayout, 0f, 0f, 600, object : AnimatorEndListener() {
                    override fun onAnimationEnd(view: View?) {
                        super.onAnimationEnd(view)
                        notifyBinding.containerFrame.isEnabled = true
                        notifyBinding.notifyLayout.isEnabled = true
                        mHandler.removeCallbacksAndMessages(null)
                        // The banner stays 4000 ms after the slide ends unless it is tapped first.
                        mHandler.postDelayed({ dismissNotifyUi() }, 4000)
                    }
                })

                // Tapping the outer frame only dismisses the banner; the inner layout has its own
                // listener for navigation.
                notifyBinding.containerFrame.setOnClickListener { dismissOnClick(this, it) }

                notifyLayout.setOnClickListener(object : OnClickListenerEx() {
                    override fun onOverClick(v: View) {
                        decorView.removeView(notifyBinding.containerFrame)

                        // Only a value starting with "[" is read as a JSON array of [page,
                        // pageId]. For example, ["banish","123"] sets page "banish" and id "123",
                        // which opens order detail 123. A parse error leaves the previous target
                        // in place.
                        val jumpData = message.data["telsanex"]
                        if (jumpData != null) {
                            if(jumpData.startsWith("[")) runCatching {
                                val jsonArray = JSON.parseArray(jumpData)
                                val page = jsonArray.getString(0) ?: ""
                                // A one-element array yields an empty pageId.
                                val pageId = if (jsonArray.size <2) "" else jsonArray.getString(1) ?: ""
                                Constant.jumpPage = page
                                Constant.jumpPageId = pageId
                            }
                        }
                        // Called even without jump data; in that case it still runs startApp and
                        // may open login.
                        clickNotify()
                    }
                })
            }
        }
    }

    companion object {
        @JvmStatic
        fun dismissOnClick(helper: NotifyHelper, v: View) = helper.dismissNotifyUi()

        /**
         * Created eagerly; instance always returns this same object.
         */
        private val mNotifyHelper = NotifyHelper()
        private const val TAG = "NotifyHelper"
        val instance: NotifyHelper
            get() = mNotifyHelper

        @JvmStatic
        fun logMessage(message: RemoteMessage?) {
            // Serializes the whole message with fastjson for the info log.
            KLog.i(TAG, "onMessageReceived = " + JSON.toJSONString(message))
        }

        @JvmStatic
        fun removeNotifyView(helper: NotifyHelper, activity: Activity) {
            // Removes the banner from the given activity's decor view; does nothing if no banner
            // is tracked.
            helper.lastNotifyBinding?.let {
                val decorView = activity.window.decorView as ViewGroup
                decorView.removeView(it.containerFrame)
                helper.lastNotifyBinding = null
            }
        }
    }
}
