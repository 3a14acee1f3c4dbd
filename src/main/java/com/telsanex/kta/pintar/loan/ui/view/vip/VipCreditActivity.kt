/*
 * Screen that shows a score string passed in the launching intent's "score" extra and closes from
 * its title bar. It reports page "61" to EventHelper when created, and on destroy logs a click
 * before reporting EventHelper.lastPageId as entered again.
 */
package com.telsanex.kta.pintar.loan.ui.view.vip

import android.os.Message
import android.view.LayoutInflater
import com.telsanex.kta.pintar.loan.databinding.ActivityVipCreditBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.ui.base.BaseNotifyActivity

class VipCreditActivity : BaseNotifyActivity<ActivityVipCreditBinding>() {

    override fun setContentLayout(inflater: LayoutInflater): ActivityVipCreditBinding {
        return ActivityVipCreditBinding.inflate(inflater)
    }

    override fun initByCreate() {
        EventHelper.enterPage("61")
    }

    override fun destroy() {
        EventHelper.click("61", "6101")
        // Re-reports the previously recorded page so tracking returns to the screen beneath this
        // one.
        EventHelper.enterPage(EventHelper.lastPageId)
    }

    override fun obtainData() {
    }

    override fun initView() {
        // A missing "score" extra yields null, so the text shows empty.
        viewBinding!!.textView.text = intent.getStringExtra("score")
    }

    override fun initEvent() {
        viewBinding!!.titleContentLayout.setOnTitleContentListener { finish() }
    }

    override fun dealBaseHandlerMsg(msg: Message) {

    }
}
