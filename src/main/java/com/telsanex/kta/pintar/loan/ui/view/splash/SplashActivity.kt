package com.telsanex.kta.pintar.loan.ui.view.splash

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import com.telsanex.kta.pintar.loan.control.ServiceUnavailableControl
import com.telsanex.kta.pintar.loan.control.callback.OnStartAppCallback
import com.telsanex.kta.pintar.loan.databinding.ActivitySplashBinding
import com.telsanex.kta.pintar.loan.db.SysDb
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.ui.base.BaseNotifyActivity
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.ui.view.login.LoginActivity
import unnamed.ListUtils

/**
 * The launcher: on the first start the permission details, then the service check, the start-app
 * call, and login or the main screen as the stored login and the server's page say.
 */
class SplashActivity : BaseNotifyActivity<ActivitySplashBinding>() {

    @JvmField
    val onStartAppCallback = object : OnStartAppCallback {
        override fun onStartApp(page: String) {
            // Without a login, or with a page other than "9", the user goes to login with the page.
            if (ListUtils.isEmpty(UserInfoDb.USER_TOKEN) || "9" != page) {
                startActivity(Intent(context, LoginActivity::class.java).putExtra("page", page))
            } else {
                startActivity(MainActivity::class.java)
            }
            finish()
        }

        override fun onStartAppFail() {
            viewBinding!!.serviceUnavailableDialog.show()
        }
    }

    @JvmField
    val onServiceUnavailableCallback = SplashServiceCallback(this)

    override fun setContentLayout(inflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(inflater)
    }

    override fun initByCreate() {}

    override fun initView() {}

    override fun initEvent() {
        viewBinding!!.permissionDetailsDialog.setOnSureClickListener { onStartClick(this, it) }
        viewBinding!!.serviceUnavailableDialog.setOnServiceUnavailableListener(object :
            ServiceUnavailableDialog.OnServiceUnavailableListener {
            override fun onService() {
                // The customer service is reached on WhatsApp, at the number the server gave.
                runCatching {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + SysDb.WHATS_APP)))
                }
            }
        })
    }

    override fun obtainData() {
        if (SysDb.FIRST_APP) {
            viewBinding!!.permissionDetailsDialog.initData()
            viewBinding!!.permissionDetailsDialog.show()
        } else {
            runSplashStep(this)
        }
    }

    override fun dealBaseHandlerMsg(msg: Message) {}

    override fun destroy() {}

    companion object {
        /**
         * The permission details were read: they don't show again, and the start goes on.
         */
        @JvmStatic
        fun onStartClick(activity: SplashActivity, view: View) {
            SysDb.FIRST_APP = false
            activity.viewBinding!!.permissionDetailsDialog.dismiss()
            runSplashStep(activity)
        }

        @JvmStatic
        fun runSplashStep(activity: SplashActivity) {
            ServiceUnavailableControl.checkServiceUnavailable(
                UserInfoDb.LOGIN_ACCOUNT, activity.onServiceUnavailableCallback
            )
        }
    }
}
