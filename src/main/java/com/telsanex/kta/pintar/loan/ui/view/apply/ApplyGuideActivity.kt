/*
 * Shows a loan-application guide screen: on every resume it fetches the guide info, fills in the
 * amount, term and service fee, dims the steps that are not yet done, and wires the next-step
 * button to the screen matching the returned page code. When requestList is non-empty,
 * onRequestNetData runs the request named by its first entry instead of the guide info request.
 * isRequesting stops that queued request from being started twice. Callbacks check isFinishing
 * first, so late network replies do not touch a closing screen.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import com.telsanex.kta.pintar.loan.control.ApplyControl
import com.telsanex.kta.pintar.loan.control.callback.OnGuideInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnMissingInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestPageCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityApplyGuideBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.library.base.app.BaseApp
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.UIUtil

class ApplyGuideActivity : BaseStateActivity<ActivityApplyGuideBinding>() {

    /**
     * Only index 0 is read, to pick the queued request. An empty list means the guide info
     * request. The callbacks clear the list, so the next call goes back to the guide info request
     * unless a new entry is added.
     */
    private val requestList = ArrayList<String>()
    /**
     * Set before a queued request starts and cleared by the MissingInfo callbacks. An onResume
     * that arrives while that request is pending returns early instead of sending it again.
     */
    private var isRequesting = false

    override fun setContentLayout(inflater: LayoutInflater): ActivityApplyGuideBinding {
        return ActivityApplyGuideBinding.inflate(inflater)
    }

    override fun destroy() {}

    override fun initByCreate() {}

    override fun initEvent() {}

    override fun obtainData() {}

    override fun initView() {
        // 进入引导页面，事件上报
        EventHelper.enterPage("13")
        UIUtil.setStatusBarPadding(viewBinding!!.contentLayout)
    }

    /**
     * Time in milliseconds of the last Back key-up, read by the double-press check below.
     */
    private var lastTime = 0L
    /**
     * A single Back press is consumed and does nothing. A second press within 1000 ms closes every
     * activity through BaseApp. Example: presses at 0 and 700 ms give a gap of 700, which is under
     * 1000, so the app exits; presses at 0 and 1500 ms only restart the window.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastTime < 1000) {
                BaseApp.app().removeAllActivity()
                finish()
            }
            lastTime = System.currentTimeMillis()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onRequestNetData() {
        if (requestList.isEmpty()) {
            // Switched off until the guide info arrives and switched back on in onSuccess.
            viewBinding!!.subtitleText.setEnableAlpha(false)
            ApplyControl.getGuideInfo(object : OnGuideInfoCallback {
                override fun onFail() {
                    if (isFinishing) return
                    // Hands the failure to the base class's no-network handling; onSuccess stops
                    // it again.
                    this@ApplyGuideActivity.startNoNetByAutoRequest()
                }

                override fun onSuccess(
                    page: String,
                    priceRp: String,
                    time: String,
                    accrual: String,
                    isAuth: Boolean,
                    isBasics: Boolean,
                    isContact: Boolean,
                    isBank: Boolean
                ) {
                    if (isFinishing) return
                    this@ApplyGuideActivity.stopNoNetByAutoRequest()
                    viewBinding!!.subtitleText.setEnableAlpha(true)
                    // 借款金额
                    viewBinding!!.infoText1.setSizedText(priceRp, 26, 0, 2)
                    // 期限
                    viewBinding!!.infoText2.setSizedText(
                        time, 20, 0, time.indexOf(" ")
                    )
                    // 数字部分加粗
                    val timeView = viewBinding!!.infoText2
                    // Bolds only the number before the first space. Example: "30 days" gives
                    // timeEnd 2, so "30" is bold. This assumes time contains a space.
                    val timeEnd = time.indexOf(" ")
                    val timeSpan = SpannableString(timeView.text)
                    timeSpan.setSpan(StyleSpan(Typeface.BOLD), 0, timeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    timeView.text = timeSpan
                    // 服务费
                    viewBinding!!.titleText.setSizedText(
                        accrual, 20, 0, accrual.indexOf("%")
                    )
                    // 数字部分加粗
                    val accrualView = viewBinding!!.titleText
                    // Bolds the part before "%". Example: "0.5%" gives accrualEnd 3, so "0.5" is
                    // bold.
                    val accrualEnd = accrual.indexOf("%")
                    val accrualSpan = SpannableString(accrualView.text)
                    accrualSpan.setSpan(StyleSpan(Typeface.BOLD), 0, accrualEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    accrualView.text = accrualSpan
                    // 是否实名认证
                    viewBinding!!.textDrawable1.alpha = if (isAuth) 1f else 0.4f
                    viewBinding!!.imageView1.alpha = if (isAuth) 1f else 0.4f
                    // 是否基本信息
                    viewBinding!!.textDrawable3.alpha = if (isBasics) 1f else 0.4f
                    viewBinding!!.imageView2.alpha = if (isBasics) 1f else 0.4f
                    // 是否上传通讯录
                    viewBinding!!.textDrawable4.alpha = if (isContact) 1f else 0.4f
                    viewBinding!!.imageView3.alpha = if (isContact) 1f else 0.4f
                    // 是否绑定银行卡
                    viewBinding!!.textDrawable2.alpha = if (isBank) 1f else 0.4f
                    // The listener is replaced on every successful load, so a click always routes
                    // by the latest page code. Codes not listed below do nothing on click.
                    viewBinding!!.subtitleText.setOnClickListener(object : OnClickListenerEx() {
                        override fun onOverClick(v: View) {
                            EventHelper.click("13", "1301")
                            when (page) {
                                "8" -> {
                                    this@ApplyGuideActivity.startActivity(ApplyFinishActivity::class.java)
                                }
                                "9" -> {
                                    this@ApplyGuideActivity.startActivity(MainActivity::class.java)
                                }
                                "12", "4", "5", "6" -> {
                                    // These step codes all open ApplyInfoActivity, which receives
                                    // the code through the "page" extra.
                                    val intent = Intent(this@ApplyGuideActivity.context, ApplyInfoActivity::class.java)
                                    intent.putExtra("page", page)
                                    this@ApplyGuideActivity.startActivity(intent)
                                }
                                "13" -> {
                                    this@ApplyGuideActivity.startActivity(SmsVerifyActivity::class.java)
                                }
                            }
                        }
                    })
                }
            })

        } else {
            // 网络请求
            if (isRequesting) return
            isRequesting = true
            // Only the head entry is dispatched; any later entries are dropped when the list is
            // cleared.
            when (requestList[0]) {
                "MissingInfo" -> {
                    ApplyControl.getMissingInfo(object : OnMissingInfoCallback {
                        override fun onMissingInfo(isApply: Boolean) {
                            if (isFinishing) return
                            this@ApplyGuideActivity.isRequesting = false
                            this@ApplyGuideActivity.stopNoNetByAutoRequest()
                            // Clearing here makes the next resume fetch the guide info again.
                            requestList.clear()
                            // isApply picks between the order screen and the finish screen.
                            if (isApply) {
                                this@ApplyGuideActivity.startActivity(ApplyOrderActivity::class.java)
                            } else {
                                this@ApplyGuideActivity.startActivity(ApplyFinishActivity::class.java)
                            }
                        }

                        override fun onNoNet() {
                            if (isFinishing) return
                            this@ApplyGuideActivity.isRequesting = false
                            this@ApplyGuideActivity.startNoNetByAutoRequest()
                        }
                    })
                }
                "smsVerify" -> {
                    ApplyControl.getSmsVerify(object : OnRequestPageCallback {
                        override fun onNoNet() {
                            if (isFinishing) return
                            this@ApplyGuideActivity.startNoNetByAutoRequest()
                        }

                        override fun onRequest(isSuccess: Boolean, page: String?) {
                            if (isFinishing) return
                            requestList.clear()
                            // Page "8" chains straight into the MissingInfo request by queuing it
                            // and calling onRequestNetData again. Page "13" opens SMS
                            // verification. Any other page only stops the no-network handling.
                            if (page == "8") {
                                this@ApplyGuideActivity.dismissNoNetView()
                                requestList.add("MissingInfo")
                                this@ApplyGuideActivity.onRequestNetData()
                            } else if (page == "13") {
                                this@ApplyGuideActivity.stopNoNetByAutoRequest()
                                this@ApplyGuideActivity.startActivity(SmsVerifyActivity::class.java)
                            } else {
                                this@ApplyGuideActivity.stopNoNetByAutoRequest()
                            }
                        }

                    })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows progress on every resume, then requests again so that coming back from another
        // screen re-fetches the state.
        BaseApp.app().showProgressByResume(context)
        onRequestNetData()
    }
}
