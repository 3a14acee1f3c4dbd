/*
 * Runs SMS code verification for the logged-in account. The user can request a code, ask for help
 * when codes don't arrive, change the phone number and submit the code they received. Each action
 * puts one tag into requestList and calls onRequestNetData, which picks an AccountControl or
 * ApplyControl call from the first tag. A successful code check queues "MissingInfo", which opens
 * the order or finish screen and closes this one. The shared SmsTimerHelper countdown sets the
 * send button label and reveals the feedback link, and the base handler counts the feedback dialog
 * down.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.AccountControl
import com.telsanex.kta.pintar.loan.control.ApplyControl
import com.telsanex.kta.pintar.loan.control.callback.OnMissingInfoCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestPageCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.databinding.ActivitySmsVerifyBinding
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.helper.EditTextEventHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.helper.SmsTimerHelper
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.dialog.SmsFeedbackDialog
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout
import com.telsanex.kta.pintar.loan.utils.AnimUtil
import com.library.base.app.BaseApp
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.anim.AnimatorEndListener
import com.library.view.MyTextView
import unnamed.EditTextReader
import unnamed.InputValidator
import unnamed.ListenerAdapter

class SmsVerifyActivity : BaseStateActivity<ActivitySmsVerifyBinding>() {

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * which the Activity Result API requires.
     */
    private val changePhoneLauncher = registerForActivityResult(ListenerAdapter(this, 9))
    private var mSmsFeedbackDialog: SmsFeedbackDialog? = null
    /**
     * Seconds left on the feedback dialog button. It is set to 3 each time a dialog is built and
     * lowered once per handler tick.
     */
    private var mSmsFeedbackTime = 3
    /**
     * Every action clears this before adding its tag, so it holds at most one tag. That tag picks
     * the branch in onRequestNetData, and it stays in the list after onNoNet.
     */
    private val requestList = ArrayList<String>()

    override fun setContentLayout(inflater: LayoutInflater): ActivitySmsVerifyBinding {
        return ActivitySmsVerifyBinding.inflate(inflater)
    }

    override fun obtainData() {
    }

    override fun initByCreate() {
        EventHelper.enterPage("25")
    }

    override fun initView() {
        // Also refreshed by handleChangePhoneResult after the number is changed.
        viewBinding!!.textDrawable.text = UserInfoDb.LOGIN_ACCOUNT
    }

    override fun initEvent() {
        viewBinding!!.titleContentLayout.setOnTitleContentListener(object : TitleContentLayout.OnBackListener {
            override fun onBack() {
                finish()
            }
        })

        EditTextEventHelper(
            viewBinding!!.changePhoneSms,
            viewBinding!!.dividerView,
            "25",
            "2503"
        )

        // Restyles the confirm button depending on whether the code field is filled in
        viewBinding!!.titleTextView.bindTextWatchers({ view: MyTextView, z: Boolean -> handleTextState(this, view, z) }, viewBinding!!.changePhoneSms)
        viewBinding!!.descriptionTextView.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                EventHelper.click("25", "2502")
                BaseApp.app().showProgress(context)
                requestList.clear()
                requestList.add("sms")
                onRequestNetData()
            }
        })
        viewBinding!!.feedback.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                EventHelper.click("25", "2504")
                BaseApp.app().showProgress(context)
                requestList.clear()
                requestList.add("feedback")
                onRequestNetData()
            }
        })
        viewBinding!!.subtitleTextView.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                EventHelper.click("25", "2501")
                val intent = Intent(context, ChangePhoneActivity::class.java)
                changePhoneLauncher.launch(intent)
            }
        })
        viewBinding!!.titleTextView.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                // Nothing happens, and no progress is shown, unless InputValidator accepts the
                // text in the code field.
                if (InputValidator.isValidCode(EditTextReader.readText(viewBinding!!.changePhoneSms))) {
                    EventHelper.click("25", "2505")
                    BaseApp.app().showProgress(context)
                    requestList.clear()
                    requestList.add("checkPhone")
                    onRequestNetData()
                }
            }
        })
        // SmsTimerHelper holds a single listener, and destroy sets it back to null so ticks stop
        // reaching this activity.
        SmsTimerHelper.setOnSmsTimerListener(object : SmsTimerHelper.OnSmsTimerListener {
            override fun onSmsTimer(time: Int) {
                try {
                    // The feedback link fades in only after at least two successful sends, and
                    // only on the tick that equals SHOW_SERVICE_TIME. If it is already visible, it
                    // is left alone.
                    if (SmsTimerHelper.SEND_SMS_VERIFY_COUNT >= 2) {
                        if (time == SmsTimerHelper.SHOW_SERVICE_TIME) {
                            if (viewBinding!!.feedback.visibility != View.VISIBLE) {
                                AnimUtil.animContentAlpha(viewBinding!!.feedback, true)
                            }
                        }
                    }

                    // For example, a tick of 42 shows "42s" with setEnableAlpha(false). A tick of
                    // 0 or less restores the send text with setEnableAlpha(true).
                    if (time > 0) {
                        viewBinding!!.descriptionTextView.text = "${time}s"
                        viewBinding!!.descriptionTextView.setEnableAlpha(false)
                    } else {
                        viewBinding!!.descriptionTextView.text =
                            context.getString(R.string.send)
                        viewBinding!!.descriptionTextView.setEnableAlpha(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onRequestNetData() {
        // With no pending tag there is nothing to send, so only the no-net state is stopped.
        if (requestList.isEmpty()) {
            stopNoNetByAutoRequest()
            return
        }
        val first = requestList.first()
        if ("MissingInfo" == first) {
            ApplyControl.getMissingInfo(object : OnMissingInfoCallback {
                override fun onNoNet() {
                    startNoNetByAutoRequest()
                }

                // true opens ApplyOrderActivity and false opens ApplyFinishActivity. Either way
                // this screen finishes, so the user cannot come back to the code step.
                override fun onMissingInfo(isApply: Boolean) {
                    stopNoNetByAutoRequest()
                    requestList.clear()
                    if (isApply) {
                        startActivity(ApplyOrderActivity::class.java)
                    } else {
                        startActivity(ApplyFinishActivity::class.java)
                    }
                    finish()
                }
            })
        } else if ("sms" == first) {
            AccountControl.sendSms(UserInfoDb.LOGIN_ACCOUNT, object : OnRequestPageCallback {
                override fun onNoNet() {
                    startNoNetByAutoRequest()
                }

                override fun onRequest(isSuccess: Boolean, page: String?) {
                    stopNoNetByAutoRequest()
                    requestList.clear()
                    // The send counter and the countdown change only on success. After a failed
                    // send, the button keeps whatever the timer last set.
                    if (isSuccess) {
                        SmsTimerHelper.SEND_SMS_VERIFY_COUNT++
                        SmsTimerHelper.resetSmsTimer()
                    }
                }
            })
        } else if ("feedback" == first) {
            AccountControl.smsFeedback(object : OnRequestStringCallback {
                override fun onNoNet() {
                    startNoNetByAutoRequest()
                }

                override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                    stopNoNetByAutoRequest()
                    requestList.clear()
                    EventHelper.enterPage("27")
                    // Worked example: the button shows "(3s)", then each 1000 ms message lowers it
                    // to 2, then 1, and at 0 the dialog is dismissed, about three seconds in all.
                    mSmsFeedbackTime = 3
                    mSmsFeedbackDialog = SmsFeedbackDialog(context)
                    mSmsFeedbackDialog?.setBtnText(
                        context.getString(R.string.sure2) + " (" + mSmsFeedbackTime + "s)"
                    )

                    // The dialog is rebuilt for each feedback response, so the dismiss listener is
                    // attached again each time.
                    mSmsFeedbackDialog?.setOnDismissListener { onFeedbackDismissed(it) }
                    mSmsFeedbackDialog?.show()
                    // Starts the countdown that dealBaseHandlerMsg handles under what == 1.
                    sendBaseHandlerMessage(1, 1000)
                    // The link is faded out and set to GONE when the animation ends, so only the
                    // timer branch above can show it again.
                    AnimUtil.animContentAlpha(
                        viewBinding!!.feedback,
                        false,
                        true,
                        object : AnimatorEndListener() {
                            override fun onAnimationEnd(view: View?) {
                                super.onAnimationEnd(view)
                                viewBinding!!.feedback.visibility = View.GONE
                            }
                        }
                    )
                }
            })
        } else if ("checkPhone" == first) {
            val code = EditTextReader.readText(viewBinding!!.changePhoneSms)
            AccountControl.checkSmsPhone(code, object : OnRequestStringCallback {
                override fun onNoNet() {
                    startNoNetByAutoRequest()
                }

                override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                    // Success does not call stopNoNetByAutoRequest here. It dismisses the no-net
                    // view and calls onRequestNetData again at once with "MissingInfo", so the
                    // flow goes straight into the next request.
                    requestList.clear()
                    if (isSuccess) {
                        dismissNoNetView()
                        requestList.add("MissingInfo")
                        onRequestNetData()
                    } else {
                        stopNoNetByAutoRequest()
                    }
                }
            })
        }
    }

    // Counts the feedback dialog button down once per second and closes the dialog at zero
    override fun dealBaseHandlerMsg(msg: Message) {
        super.dealBaseHandlerMsg(msg)
        if (msg.what == 1) {
            // If the dialog is gone or was closed early by the user, no further message is posted,
            // which ends the countdown.
            if (mSmsFeedbackDialog == null) return
            if (!mSmsFeedbackDialog!!.isShowing) return
            // Lowered before the text is updated, so the first tick shows 2, not 3.
            mSmsFeedbackTime--
            mSmsFeedbackDialog?.setBtnText(
                context.getString(R.string.sure2) + " (" + mSmsFeedbackTime + "s)"
            )
            if (mSmsFeedbackTime <= 0) {
                mSmsFeedbackDialog?.dismiss()
            } else {
                // Each tick posts the next one, so exactly one message is pending while the dialog
                // is open.
                sendBaseHandlerMessage(1, 1000)
            }
        }
    }

    override fun destroy() {
        EventHelper.enterPage("13")
        // Without this, the shared helper would keep calling into views of a destroyed activity.
        SmsTimerHelper.setOnSmsTimerListener(null)
    }

    companion object {
        @JvmStatic
        fun handleChangePhoneResult(activity: SmsVerifyActivity?, result: ActivityResult?) {
            // Only RESULT_OK refreshes the number. In that case the activity must not be null,
            // because the !! throws on null.
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                activity!!.viewBinding!!.textDrawable.text = UserInfoDb.LOGIN_ACCOUNT
            }
        }

        @JvmStatic
        fun handleTextState(activity: SmsVerifyActivity, view: MyTextView, z: Boolean) {
            // z true gives color_primary and false gives color_646669. The background corner
            // radius is 16 dp converted to pixels.
            val color = activity.getResourceColor(if (z) R.color.color_primary else R.color.color_646669)
            view.setRoundBackground(DensityUtil.dip2px(16f).toFloat(), color)
        }

        @JvmStatic
        fun onFeedbackDismissed(dialog: DialogInterface?) {
            // Reports the same page string as initByCreate once the dialog closes, because opening
            // the dialog reported a different page.
            EventHelper.enterPage("25")
        }
    }
}
