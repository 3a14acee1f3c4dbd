/*
 * Hides the notification UI whenever a subclass activity pauses. On resume, it posts an
 * ActionRunnable 500 ms later, but only when Constant.jumpPage has entries and the activity's
 * toString() text lacks "SplashActivity". gotoTargetActivity hands a notification click to
 * NotifyHelper.
 */
package com.telsanex.kta.pintar.loan.ui.base

import androidx.viewbinding.ViewBinding

import com.telsanex.kta.pintar.loan.helper.NotifyHelper
import com.library.Constant
import com.library.base.activity.BaseActivity

import unnamed.ActionRunnable
import unnamed.ListUtils

abstract class BaseNotifyActivity<VB : ViewBinding?> : BaseActivity<VB>() {

    override fun onPause() {
        super.onPause()

        NotifyHelper.instance.dismissNotifyUi()
    }

    override fun onResume() {
        super.onResume()

        if ("SplashActivity" !in toString() &&
            ListUtils.isNotEmpty(Constant.jumpPage)) {
            postRunnable(ActionRunnable(this, 2), 500)
        }
    }

    companion object {
        /**
         * 处理通知点击
         */
        @JvmStatic
        fun gotoTargetActivity(activity: BaseNotifyActivity<*>) {
            // Skips the click when the activity is already finishing, so NotifyHelper never acts
            // for a screen that is closing.
            if (activity.isFinishing) {
                return
            }

            val notifyHelper = NotifyHelper.instance
            notifyHelper.clickNotify()
        }
    }
}
