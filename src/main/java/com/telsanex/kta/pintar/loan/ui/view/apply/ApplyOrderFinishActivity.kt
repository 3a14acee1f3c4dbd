/*
 * Final screen of an order application: it logs entry to page 36, and the back key, the title area
 * and the message text each log a click and open MainActivity, while the other lifecycle hooks do
 * nothing.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.telsanex.kta.pintar.loan.databinding.ActivityApplyOrderFinishBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.view.MainActivity

class ApplyOrderFinishActivity : BaseStateActivity<ActivityApplyOrderFinishBinding>() {
    override fun onRequestNetData() {

    }

    override fun destroy() {
    }

    override fun obtainData() {
    }

    override fun initView() {
    }

    override fun initByCreate() {
        EventHelper.enterPage("36")
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so super.onKeyUp is skipped for it and the user
        // goes to MainActivity instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventHelper.click("36", "3601")
            startActivity(MainActivity::class.java)
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun initEvent() {
        // viewBinding must already be set when initEvent runs. The title and the back key both log
        // 3601, while the message text logs 3602.
        viewBinding!!.titleContentLayout.setOnTitleContentListener { onTitleContentClick(this) }
        viewBinding!!.messageText.setOnClickListener { onActionButtonClick(this, it) }
    }

    override fun setContentLayout(inflater: LayoutInflater): ActivityApplyOrderFinishBinding {
        return ActivityApplyOrderFinishBinding.inflate(inflater)
    }

    companion object {
        @JvmStatic
        fun onTitleContentClick(activity: ApplyOrderFinishActivity) {
            EventHelper.click("36", "3601")
            activity.startActivity(MainActivity::class.java)
        }

        @JvmStatic
        fun onActionButtonClick(activity: ApplyOrderFinishActivity, v: View) {
            EventHelper.click("36", "3602")
            activity.startActivity(MainActivity::class.java)
        }
    }
}
