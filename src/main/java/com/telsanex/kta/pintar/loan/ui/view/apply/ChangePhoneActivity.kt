/*
 * Lets the user replace the stored login phone number with a new one. A click on titleText checks
 * the typed number locally, shows a progress indicator and calls onRequestNetData. That method
 * sends the number through AccountControl.changePhone. On success it writes the number to
 * UserInfoDb.LOGIN_ACCOUNT, returns RESULT_OK and closes. Local check failures and server failures
 * both go through error(), which shows the message in errorText and shakes it together with the
 * field's underline.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.AccountControl
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityChangePhoneBinding
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.helper.EditTextEventHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.utils.equalsPhone
import com.library.base.app.BaseApp
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil
import com.library.view.MyTextView
import unnamed.EditTextReader
import unnamed.NameValidator

class ChangePhoneActivity : BaseStateActivity<ActivityChangePhoneBinding>() {

    override fun setContentLayout(inflater: LayoutInflater): ActivityChangePhoneBinding {
        return ActivityChangePhoneBinding.inflate(inflater)
    }

    override fun initByCreate() {
        EventHelper.enterPage("26")
    }

    override fun initEvent() {
        // The helper is built only for its effect on the phone field and its underline, under page
        // "26" and event "2601"; the instance is not kept.
        EditTextEventHelper(viewBinding!!.phone, viewBinding!!.phoneLine, "26", "2601")
        viewBinding!!.titleContentLayout.setOnTitleContentListener { handleBackClick(this) }
        // The focus callback passes each focus change of the phone field to applyPhoneFocusColor,
        // which recolors titleText's rounded background.
        viewBinding!!.titleText.bindTextWatchers({ view, hasFocus ->
            applyPhoneFocusColor(this, view, hasFocus)
        }, viewBinding!!.phone)
        viewBinding!!.titleText.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                viewBinding!!.phone.clearFocus()
                val number = EditTextReader.readText(viewBinding!!.phone)
                // The format check runs before the same-number check, and each failure returns
                // early, so no click event is logged and no request is sent.
                if (!NameValidator.isValidPhoneNumber(number)) {
                    viewBinding!!.errorText.text = "*" + getString(R.string.change_phone_format_error)
                    error()
                    return
                }
                // 不能是同一个号码
                if (number.equalsPhone(UserInfoDb.LOGIN_ACCOUNT)) {
                    viewBinding!!.errorText.text = "*" + getString(R.string.change_phone_same)
                    error()
                    return
                }

                // The "2602" click is logged only after both local checks pass.
                EventHelper.click("26", "2602")

                BaseApp.app().showProgress(context)
                onRequestNetData()
            }
        })
    }

    override
    fun obtainData() {
        viewBinding!!.phone.showKeyboard()
    }

    override fun initView() {
        // Appends the current login account to the tip text, so the user sees which number is
        // being replaced.
        viewBinding!!.sendCodeText.text = getResourceString(R.string.change_phone_tip2) + UserInfoDb.LOGIN_ACCOUNT
        viewBinding!!.phone.setPhone()
    }

    override fun destroy() {
        // 退出页面
        EventHelper.enterPage("25")
    }

    /**
     * The hardware back key logs the same "2603" click as the title back action in
     * handleBackClick. It finishes without setting a result, so the caller does not get RESULT_OK;
     * returning true consumes the key.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventHelper.click("26", "2603")
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    fun error() {
        viewBinding!!.errorText.visibility = View.VISIBLE
        // 0xFFA53825 is a Long literal in Kotlin because it exceeds Int.MAX_VALUE, so toInt() is
        // needed to get the ARGB int.
        viewBinding!!.phoneLine.setBackgroundColor(0xFFA53825.toInt())
        viewBinding!!.errorText.setTextColor(0xFFA53825.toInt())
        // CycleInterpolator(4f) maps progress t to sin(8πt), so over 300 ms translationX swings
        // between -8 and +8 pixels four times and ends back at 0.
        val animator = ObjectAnimator.ofFloat(viewBinding!!.errorText, ViewGroup.TRANSLATION_X.name, 0f, 8f)
        animator.duration = 300L
        animator.interpolator = CycleInterpolator(4f)
        animator.start()
        val animator2 = ObjectAnimator.ofFloat(viewBinding!!.phoneLine, ViewGroup.TRANSLATION_X.name, 0f, 8f)
        animator2.duration = 300L
        animator2.interpolator = CycleInterpolator(4f)
        animator2.start()
    }

    override fun onRequestNetData() {
        // The number is read again here, and this same value is what gets saved to LOGIN_ACCOUNT
        // if the request succeeds.
        val phone = EditTextReader.readText(viewBinding!!.phone)
        AccountControl.changePhone(phone, object : OnRequestStringCallback {

            override fun onNoNet() {
                startNoNetByAutoRequest()
            }

            override fun onRequest(isSuccess: Boolean, array: Array<String>?) {

                // The no-network state is stopped on every response, whether it succeeded or
                // failed.
                stopNoNetByAutoRequest()

                if (isSuccess) {
                    // 更换手机成功
                    UserInfoDb.LOGIN_ACCOUNT = phone
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    // Only the first entry of the returned array is shown, prefixed with "*" like
                    // the local errors.
                    viewBinding!!.errorText.text = "*" + array?.get(0)
                    error()

                }

            }

        })
    }

    companion object {
        @JvmStatic
        fun applyPhoneFocusColor(
            activity: ChangePhoneActivity,
            codeLayout: MyTextView,
            hasFocus: Boolean,
        ) {
            // Focused gives color_primary and unfocused gives color_646669, both with a 16 dp
            // corner radius converted to pixels.
            val color = if (hasFocus) R.color.color_primary else R.color.color_646669
            codeLayout.setRoundBackground(
                DensityUtil.dip2px(16f).toFloat(),
                activity.getResourceColor(color)
            )
        }

        private fun handleBackClick(activity: ChangePhoneActivity) {
            EventHelper.click("26", "2603")
            activity.finish()
        }
    }

}
