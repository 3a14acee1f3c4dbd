/*
 * Shows the VIP rule text passed in the "rule" intent extra and reports page events around it. The
 * base class calls the hooks; initView fills the content, and the title bar's listener closes the
 * screen. Entering reports page "59", and teardown logs a click and then reports
 * EventHelper.lastPageId as entered again.
 */
package com.telsanex.kta.pintar.loan.ui.view.vip

import android.os.Message
import android.view.LayoutInflater
import androidx.core.text.HtmlCompat
import com.telsanex.kta.pintar.loan.databinding.ActivityVipRuleBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.ui.base.BaseNotifyActivity

class VipRuleActivity : BaseNotifyActivity<ActivityVipRuleBinding>() {

    override fun setContentLayout(inflater: LayoutInflater): ActivityVipRuleBinding {
        return ActivityVipRuleBinding.inflate(inflater)
    }

    override fun dealBaseHandlerMsg(msg: Message) {

    }

    override fun destroy() {
        // The exit click is recorded first, and then the previous page id is reported as entered
        // again, so page tracking returns to the caller.
        EventHelper.click("59", "5901")
        EventHelper.enterPage(EventHelper.lastPageId)
    }

    override fun initByCreate() {
        EventHelper.enterPage("59")
    }

    override fun initEvent() {
        viewBinding!!.titleContentLayout.setOnTitleContentListener { closeActivity(this) }
    }

    override fun initView() {
        // A missing extra is treated like an empty one and leaves the text blank.
        val rule = intent.getStringExtra("rule") ?: ""
        if (rule.isNotEmpty()) {
            // Text containing a newline is shown as plain text; anything else is parsed as HTML in
            // legacy mode.
            if (rule.contains("\n")) {
                viewBinding!!.textView.text = rule
            } else {
                viewBinding!!.textView.text = HtmlCompat.fromHtml(rule, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        } else {
            viewBinding!!.textView.text = ""
        }

        val ruleTitleView = viewBinding!!.ruleTitleView
        ruleTitleView.setColoredText(ruleTitleView.text, 0xFF191F39.toInt(), 20, 22)
        val firstRuleView = viewBinding!!.firstRuleView
        firstRuleView.setColoredText(firstRuleView.text, 0xFF191F39.toInt(), 10, 12)
        val secondRuleView = viewBinding!!.secondRuleView
        secondRuleView.setColoredText(secondRuleView.text, 0xFF191F39.toInt(), 10, 20)
        val thirdRuleView = viewBinding!!.thirdRuleView
        thirdRuleView.setColoredText(thirdRuleView.text, 0xFF191F39.toInt(), 10, 12)
        val fourthRuleView = viewBinding!!.fourthRuleView
        fourthRuleView.setColoredText(fourthRuleView.text, 0xB3A53825.toInt(), 49, 100)
    }

    override fun obtainData() {
    }

    companion object {
        @JvmStatic
        fun closeActivity(activity: VipRuleActivity) {
            activity.finish()
        }
    }
}
