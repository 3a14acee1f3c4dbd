/*
 * A scrollable, white, full-screen page shown while the service is unavailable; tapping its
 * message text calls the OnServiceUnavailableListener. show scrolls to the top, fades in the
 * content and slides the whole view in, and dismiss runs the same animations in reverse. The view
 * becomes GONE only after the slide-out ends, so isShowing stays true until then. No button is
 * disabled during the animations, so the message text stays tappable while the view slides.
 */
package com.telsanex.kta.pintar.loan.ui.view.splash

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.telsanex.kta.pintar.loan.databinding.LayoutServiceUnavailableBinding
import com.telsanex.kta.pintar.loan.utils.AnimUtil
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.UIUtil
import com.library.common.utils.anim.AnimatorEndListener
import com.library.view.MyScrollView

class ServiceUnavailableDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MyScrollView(context, attrs, defStyleAttr) {

    private var binding: LayoutServiceUnavailableBinding

    private var onServiceUnavailableListener: OnServiceUnavailableListener? = null


    init {

        // Passing true adds the inflated layout as this scroll view's child.
        binding = LayoutServiceUnavailableBinding.inflate(LayoutInflater.from(context), this, true)

        UIUtil.setStatusBarPadding(binding.root)

        // 背景

        setBackgroundColor(Color.WHITE)

        // Taps are handled through OnClickListenerEx, which calls onOverClick instead of onClick.
        binding.messageText.setOnClickListener(object: OnClickListenerEx() {

            override fun onOverClick(v: View) {

                // Without a listener the tap is ignored.
                onServiceUnavailableListener?.onService()

            }

        })

        setOnClickListener {

            // 拦截点击，不做处理

        }

    }

    fun isShowing(): Boolean {

        return visibility == View.VISIBLE

    }

    fun show() {

        visibility = View.VISIBLE

        // Resetting the scroll makes a reopened page start at its top.
        scrollTo(0, 0)

        AnimUtil.animContentAlpha(binding.root, true)

        // The whole view is translated here, not only binding.root, which is faded separately.
        AnimUtil.animContentTranslateY(this, true, doOnEnd = object : AnimatorEndListener() {

            override fun onAnimationEnd(view: View?) {

            }

        })

    }

    fun dismiss() {

        AnimUtil.animContentAlpha(binding.root, false)

        AnimUtil.animContentTranslateY(
            this,
            false,
            doOnEnd = object : AnimatorEndListener() {

                override fun onAnimationEnd(view: View?) {

                    // Visibility changes only when the slide-out ends.
                    visibility = View.GONE

                }

            })

    }



    /**
     * The parameter is non-null, so a listener can be replaced but never cleared.
     */
    fun setOnServiceUnavailableListener(listener: OnServiceUnavailableListener) {

        this.onServiceUnavailableListener = listener

    }

    interface OnServiceUnavailableListener {

        fun onService()

    }

}
