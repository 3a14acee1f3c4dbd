/*
 * A settings screen that logs entry to page "68" and offers leaving and logging out. The title bar
 * button and the back key run the same steps: log click "6801", re-enter the tracker's last page,
 * then finish. The logout tap logs "6802", enters page "69" and opens an ErrorTipDialog with two
 * actions. After a successful AccountControl.logout, the stored token is emptied, BaseApp removes
 * all activities and LoginActivity starts.
 */
package com.telsanex.kta.pintar.loan.ui.view.mine

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.telsanex.kta.pintar.loan.control.AccountControl
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.databinding.ActivitySettingBinding
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.dialog.ErrorTipDialog
import com.telsanex.kta.pintar.loan.ui.view.login.LoginActivity
import com.library.base.app.BaseApp
import com.library.common.listener.OnClickListenerEx

/**
 * 设置界面
 */
class SettingActivity : BaseStateActivity<ActivitySettingBinding>()
{
    override fun onRequestNetData() {}
    override fun initByCreate()
    {
        //事件
        EventHelper.enterPage("68")
    }

    override fun initView() {}
    override fun destroy() {}

    override fun initEvent()
    {
        //标题栏
        viewBinding!!.titleContentLayout.setOnTitleContentListener {
            // This sequence matches onKeyUp, so both ways of leaving report the same click and the
            // same return page.
            EventHelper.click("68", "6801")
            EventHelper.enterPage(EventHelper.lastPageId)
            finish()
        }

        //退出登录
        viewBinding!!.textView.setOnClickListener(object : OnClickListenerEx()
        {
            override fun onOverClick(v: View)
            {
                EventHelper.click("68", "6802")
                EventHelper.enterPage("69")
                // By argument order, the first lambda only logs "6902". The second logs "6901" and
                // performs the logout request.
                ErrorTipDialog(context, {
                    EventHelper.click("69", "6902")
                }, {
                    EventHelper.click("69", "6901")

                    // The progress is shown before the request. Both callbacks dismiss it, so a
                    // missing network or any response closes it.
                    BaseApp.app().showProgress(context)
                    AccountControl.logout(object : OnRequestStringCallback
                    {
                        override fun onNoNet()
                        {
                            BaseApp.app().dismissProgress()
                        }

                        override fun onRequest(result: Boolean, array: Array<String>?)
                        {
                            BaseApp.app().dismissProgress()
                            // When result is false, only the progress closes and the user stays on
                            // this screen still signed in.
                            if (result)
                            {
                                // The token is emptied before the activities are removed, so
                                // LoginActivity starts with no stored token.
                                UserInfoDb.USER_TOKEN = ""
                                BaseApp.app().removeAllActivity()
                                startActivity(LoginActivity::class.java)
                            }
                        }
                    })
                }).setCanCancel(false).showLogout()
            }
        })
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean
    {
        // The back key is handled here with the same tracking as the title bar. Returning true
        // marks the event as handled instead of passing it to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            EventHelper.click("68", "6801")
            EventHelper.enterPage(EventHelper.lastPageId)
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
    override fun setContentLayout(inflater: LayoutInflater): ActivitySettingBinding
    {
        return ActivitySettingBinding.inflate(inflater)
    }

    /**
     * Returning true asks the base class to check the network whenever this screen resumes.
     */
    override fun isCheckNetByResume(): Boolean
    {
        return true
    }

    override fun obtainData() {}
}
