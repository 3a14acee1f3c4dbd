/*
 * Hosts a camera view that captures a KTP image and hands the file path back to the caller as the
 * "file" extra with RESULT_OK. The camera starts only after permission request type 257 succeeds.
 * From then on, the isPermission flag lets onResume restart the camera, and onPause pauses it.
 * Entering page "16" is logged in initView, and page "14" is logged in destroy.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import com.telsanex.kta.pintar.loan.databinding.ActivityKtpBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.listener.OnKTPListener
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout
import com.library.common.utils.activity.WindowUtil

class KTPActivity : BaseStateActivity<ActivityKtpBinding>() {

    override fun destroy() {
        EventHelper.enterPage("14")
    }


    /**
     * Stays false until onPermissionsSuccess receives type 257, so onResume does not touch the
     * camera before permission is granted.
     */
    private var isPermission = false

    override fun setContentLayout(inflater: LayoutInflater): ActivityKtpBinding {
        return ActivityKtpBinding.inflate(inflater)
    }

    override fun initByCreate() {
        WindowUtil.setStatusBarVisibility(window, false, true)
    }

    override fun initEvent() {
        viewBinding!!.titleContentLayout.setOnTitleContentListener(object : TitleContentLayout.OnBackListener {
            override fun onBack() {
                finish()
            }
        })
        viewBinding!!.cameraView.onKTPListener = object : OnKTPListener{
            // Returns the captured file path to the caller and closes the screen.
            override fun onSureKTP(file: String) {
                val intent = Intent()
                intent.putExtra("file", file)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initView() {
        EventHelper.enterPage("16")
        viewBinding!!.titleContentLayout.setBackColor(Color.WHITE)
        // The grant result comes back through onPermissionsSuccess, which starts the camera.
        requestCamera()
    }

    override fun onPause() {
        viewBinding!!.cameraView.onPause()
        super.onPause()
    }

    override fun onPermissionsSuccess(type: Int, permissions: Array<String>) {
        super.onPermissionsSuccess(type, permissions)
        // Only type 257 starts the camera; any other type is handled by the base class alone.
        if (type == 257) {
            isPermission = true
            viewBinding!!.cameraView.onResume(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the flag is still false, so the camera is started by the permission
        // callback instead of here.
        if (isPermission)
            viewBinding!!.cameraView.onResume(this)
    }

    override fun obtainData() {}

    override fun onRequestNetData() {}

}
