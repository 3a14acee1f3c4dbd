/*
 * A full-screen overlay that shows privacy policy text fetched through CommonControl.getPrivacy as
 * HTML, and fades and slides itself in and out. show logs a page event, starts the request and
 * begins the entry animations without waiting for the reply; the text appears whenever the
 * callback arrives. A tap on sure logs a click and calls dismiss, which notifies listener and
 * resets the status bar icons before animating out. setActivityMode restyles the title bar and
 * hides the sure button for use as a standalone screen.
 */
package com.telsanex.kta.pintar.loan.ui.view.splash

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.CommonControl
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.databinding.LayoutPrivacyPolicyBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout
import com.telsanex.kta.pintar.loan.utils.AnimUtil
import com.library.common.utils.activity.WindowUtil
import com.library.common.utils.anim.AnimatorEndListener

class PrivacyPolicyDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutPrivacyPolicyBinding
    var listener: OnPrivacyPolicyDismissListener? = null

    init {
        binding = LayoutPrivacyPolicyBinding.inflate(LayoutInflater.from(context), this, true)

        // The companion function receives this dialog explicitly, so it can log the click before
        // calling dismiss.
        binding.sure.setOnClickListener { onSureClick(this, it) }

        setOnClickListener {

            // 拦截点击，不做处理

        }

    }

    /**
     * Callers can reach the title layout directly to change it beyond what setActivityMode sets.
     */
    val titleLayout: TitleContentLayout get() = binding.titleLayout

    fun isShowing(): Boolean {

        return visibility == View.VISIBLE

    }

    fun show() {

        EventHelper.enterPage("08")

        CommonControl.getPrivacy(object : OnRequestStringCallback {

            override fun onRequest(isSuccess: Boolean, array: Array<String>?) {

                // Only the first array element is shown, and a null array gives empty text;
                // isSuccess is not consulted here.
                binding.titleText.text = HtmlCompat.fromHtml(array?.get(0) ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

            }

            // With no network nothing is updated, so any text set by an earlier show stays.
            override fun onNoNet() {

            }

        })

        visibility = View.VISIBLE

        binding.sure.isEnabled = false

        // Scrolling back to the top makes each showing start at the beginning of the policy.
        binding.scrollView.scrollTo(0, 0)

        AnimUtil.animContentAlpha(binding.root, true)

        AnimUtil.animContentTranslateY(binding.scrollView, true)

        AnimUtil.animContentTranslateY(
            binding.sure, true, doOnEnd = object : AnimatorEndListener() {

                override fun onAnimationEnd(view: View?) {

                    binding.sure.isEnabled = true

                }

            })

    }

    fun dismiss() {

        // The listener runs at the start of dismissal, while the view is still VISIBLE and
        // isShowing still returns true.
        listener?.onDismiss()

        // The cast requires the view to have been created with an Activity context; any other
        // context throws ClassCastException here.
        WindowUtil.setStatusBarIconDark((context as Activity).window, false)

        binding.sure.isEnabled = false

        AnimUtil.animContentAlpha(binding.root, false)

        AnimUtil.animContentTranslateY(binding.scrollView, false)

        AnimUtil.animContentTranslateY(
            binding.sure,
            false,
            doOnEnd = object : AnimatorEndListener() {

                override fun onAnimationEnd(view: View?) {

                    // GONE is set only after the button's slide-out completes.
                    visibility = View.GONE

                }

            })

    }

    fun setActivityMode() {

        binding.titleLayout.setBackColor(ContextCompat.getColor(context, R.color.white))

        binding.titleLayout.setVisBack(true)

        binding.titleLayout.setTitleAndColor(
            context.getString(R.string.privacy_policy_title),
            ContextCompat.getColor(context, R.color.white)
        )

        binding.titleLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_privacy_title))

        // With sure hidden, this view has no button of its own that calls dismiss.
        binding.sure.visibility = View.GONE

    }

    interface OnPrivacyPolicyDismissListener {

        fun onDismiss()

    }

    companion object {
        @JvmStatic
        fun onSureClick(dialog: PrivacyPolicyDialog, view: View) {
            // The click is logged under page "08", the same id show reports on entry.
            EventHelper.click("08", "0801")
            dialog.dismiss()
        }
    }

}
