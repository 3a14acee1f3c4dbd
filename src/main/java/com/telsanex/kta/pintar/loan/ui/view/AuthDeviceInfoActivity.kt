/*
 * initView() and initEvent() fill and wire the binding's three views: the title closes the screen,
 * and the agree button calls onRequestNetData(). That method shows a progress indicator before
 * CommonControl.startApp(). On success it opens the order flow through ControlHelper, and on
 * failure it switches to the no-network state, with each branch first checking that the activity
 * is not finishing.
 */
package com.telsanex.kta.pintar.loan.ui.view

import android.view.LayoutInflater
import com.library.base.app.BaseApp
import com.telsanex.kta.pintar.loan.control.CommonControl
import com.telsanex.kta.pintar.loan.control.callback.OnStartAppCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityAuthDeviceInfoBinding
import com.telsanex.kta.pintar.loan.helper.ControlHelper
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity

/**
 * The check before applying has no information of this device: on the user's consent the app's
 * start call sends it (brand, model, system, screen, advertising id), then the check runs again.
 */
class AuthDeviceInfoActivity : BaseStateActivity<ActivityAuthDeviceInfoBinding>() {

    override fun setContentLayout(inflater: LayoutInflater): ActivityAuthDeviceInfoBinding {
        return ActivityAuthDeviceInfoBinding.inflate(inflater)
    }

    override fun initByCreate() {
    }

    override fun initView() {
        viewBinding!!.textOne.text =
            "Untuk melanjutkan pengajuan, izinkan kami membaca informasi perangkat Anda (merek, model, sistem, layar)."
        viewBinding!!.buttonText.text = "Setuju"
    }

    override fun initEvent() {
        viewBinding!!.titleContent.setOnTitleContentListener { finish() }
        viewBinding!!.buttonText.setOnClickListener { onRequestNetData() }
    }

    override fun obtainData() {
    }

    override fun onRequestNetData() {
        BaseApp.app().showProgress(this)
        CommonControl.startApp(object : OnStartAppCallback {
            override fun onStartApp(page: String) {
                // The reply can arrive after the user has left; a finishing activity starts
                // nothing.
                if (isFinishing) return
                ControlHelper.instance.startOrderActivity(callback = object : ControlHelper.OnStartOrderActivityCallback {
                    override fun onBeforeFinish(status: Int) {
                    }

                    override fun onFinish(status: Int) {
                        // Only a status of zero or more closes this screen; a negative status
                        // leaves it open for another try.
                        if (status >= 0) finish()
                    }
                })
            }

            override fun onStartAppFail() {
                if (isFinishing) return
                startNoNetByAutoRequest()
            }
        })
    }

    override fun destroy() {
    }
}
