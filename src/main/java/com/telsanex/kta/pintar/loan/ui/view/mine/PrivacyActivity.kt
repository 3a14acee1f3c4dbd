/*
 * Shows a privacy policy page. On create it records entry to page "67", and the view step styles
 * the title bar and hides the sure view. obtainData asks CommonControl for the policy and renders
 * the first returned string as HTML into titleText. The title bar closes the activity through
 * finishPrivacyPage, and destroy logs the close and reports the tracker's last page as entered
 * again.
 */
package com.telsanex.kta.pintar.loan.ui.view.mine

import android.os.Message
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.CommonControl
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.databinding.LayoutPrivacyPolicyBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.ui.base.BaseNotifyActivity

/**
 * 隐私政策界面
 */
class PrivacyActivity : BaseNotifyActivity<LayoutPrivacyPolicyBinding>()
{
    override fun initByCreate()
    {
        //事件
        EventHelper.enterPage("67")
    }

    override fun initView()
    {
        //标题栏
        viewBinding!!.titleLayout.run{
            setBackColor(ContextCompat.getColor(this@PrivacyActivity.context, R.color.white))
            setVisBack(true)
            setTitleAndColor(this@PrivacyActivity.context.getString(R.string.my_item_2), ContextCompat.getColor(this@PrivacyActivity.context, R.color.white))
            setBackgroundColor(ContextCompat.getColor(this@PrivacyActivity.context, R.color.colorPrimary))
        }

        //隐藏内容
        viewBinding!!.sure.visibility = View.GONE
    }

    override fun initEvent()
    {
        //标题栏
        viewBinding!!.titleLayout.setOnTitleContentListener { finishPrivacyPage(this) }
    }

    override fun obtainData()
    {
        CommonControl.getPrivacy(object : OnRequestStringCallback
        {
            override fun onNoNet()
            {
            }

            override fun onRequest(result: Boolean, array: Array<String>?)
            {
                // A response can arrive after the user has left, so the method returns without
                // touching the binding once the activity is finishing.
                if (isFinishing)
                {
                    return
                }

                //政策内容
                val content = array?.get(0) ?: ""
                // Only the first returned string is used, and a null array gives empty text.
                // FROM_HTML_MODE_LEGACY turns the returned markup into styled text.
                viewBinding!!.titleText.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        })
    }

    override fun dealBaseHandlerMsg(msg: Message) {}
    override fun destroy()
    {
        // Click "6701" on page "67" is logged first, then EventHelper.lastPageId is entered, so
        // tracking moves back to the page shown before this one.
        EventHelper.click("67", "6701")
        EventHelper.enterPage(EventHelper.lastPageId)
    }

    override fun setContentLayout(inflater: LayoutInflater): LayoutPrivacyPolicyBinding
    {
        return LayoutPrivacyPolicyBinding.inflate(inflater)
    }

    companion object {
        /**
         * Gives a static entry point that the title bar listener in initEvent calls to finish this
         * activity.
         */
        @JvmStatic
        fun finishPrivacyPage(activity: PrivacyActivity) = activity.finish()
    }
}
