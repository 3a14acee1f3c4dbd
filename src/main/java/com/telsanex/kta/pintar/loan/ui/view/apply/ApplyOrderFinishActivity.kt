package com.telsanex.kta.pintar.loan.ui.view.apply

import android.view.KeyEvent
import android.view.LayoutInflater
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

    /**
     * Back on key-up opens MainActivity and consumes the key, so default back handling does not
     * run. It logs the same click as the title action.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventHelper.click("36", "3601")
            startActivity(MainActivity::class.java)
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Every exit from this page opens MainActivity. Only messageText logs 3602.
     */
    override fun initEvent() {
        viewBinding!!.titleContentLayout.setOnTitleContentListener {
            EventHelper.click("36", "3601")
            startActivity(MainActivity::class.java)
        }
        viewBinding!!.messageText.setOnClickListener {
            EventHelper.click("36", "3602")
            startActivity(MainActivity::class.java)
        }
    }

    override fun setContentLayout(inflater: LayoutInflater): ActivityApplyOrderFinishBinding {
        return ActivityApplyOrderFinishBinding.inflate(inflater)
    }
}
