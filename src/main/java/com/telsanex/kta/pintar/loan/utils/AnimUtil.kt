/*
 * Animates a view in or out over 300 ms, by scale and fade, by fade only, by sliding from the
 * right with a fade, or by sliding from below. Each method first makes the view visible and snaps
 * it to the start state. It then starts the animations through ViewAnimationHelper or ViewCompat.
 * With isNeedEnable the view is disabled until the reporting animation ends or is cancelled. Only
 * that animation calls the caller's listener: the scale in animButtonScale, otherwise the fade or
 * the translation.
 */
package com.telsanex.kta.pintar.loan.utils

import android.view.View
import androidx.core.view.ViewCompat
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.anim.AnimatorEndListener
import unnamed.ViewAnimationHelper

object AnimUtil {
    /**
     * Milliseconds used by every animation here, passed as an Int to the helper and as a Long to
     * ViewCompat.
     */
    private const val DURATION: Int = 300

    //----------------------------------没有ViewState的动画实现---------------------------
    @JvmOverloads
    fun animButtonScale(view: View, isShow: Boolean, isNeedEnable: Boolean = false, listener: AnimatorEndListener? = null) {
        // Forced visible so the animation can be seen, which also leaves a hidden view VISIBLE,
        // its end state being alpha or scale 0 or an off-screen offset, never GONE or INVISIBLE.
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
        val showAlpha = 1f
        val hiddenAlpha = 0f
        val showScale = 1f
        val hiddenScale = 0f

        var targetAlpha = showAlpha
        var targetScale = showScale
        var initAlpha = hiddenAlpha
        var initScale = hiddenScale
        // Hiding swaps the pairs: start at full size and opacity and end at 0.
        if (!isShow) {
            targetAlpha = hiddenAlpha
            targetScale = hiddenScale
            initAlpha = showAlpha
            initScale = showScale
        }
        // With isNeedEnable the view takes no input until the scale animation ends or is
        // cancelled; both callbacks below turn it back on before passing the event to the caller.
        if (isNeedEnable) {
            view.isEnabled = false
        }
        // Start values are set directly, so the animation begins from the full or empty state
        // whatever the view showed before.
        view.alpha = initAlpha
        view.scaleX = initScale
        view.scaleY = initScale

        // The fade gets no listener; the scale animation below reports start, end and cancel to
        // the caller.
        ViewAnimationHelper.fadeTo(view, targetAlpha, DURATION, null)

        ViewCompat.animate(view)
            .scaleX(targetScale)
            .scaleY(targetScale)
            .setDuration(DURATION.toLong())
            .setInterpolator(ViewAnimationHelper.createInterpolator())
            .setListener(object : AnimatorEndListener() {
                override fun onAnimationCancel(v: View?) {
                    if (isNeedEnable) {
                        view.isEnabled = true
                    }
                    listener?.onAnimationCancel(v)
                }

                override fun onAnimationEnd(v: View?) {
                    if (isNeedEnable) {
                        view.isEnabled = true
                    }
                    listener?.onAnimationEnd(v)
                }

                override fun onAnimationStart(v: View?) {
                    listener?.onAnimationStart(v)
                }
            })
            .start()
    }

    @JvmOverloads
    fun animContentAlpha(view: View, isShow: Boolean, isNeedEnable: Boolean = false, listener: AnimatorEndListener? = null) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
        val showAlpha = 1f
        val hiddenAlpha = 0f
        var initAlpha = showAlpha
        // Only the starting alpha depends on isShow; the target is derived from it below.
        if (isShow) {
            initAlpha = hiddenAlpha
        }
        view.alpha = initAlpha
        if (isNeedEnable) {
            view.isEnabled = false
        }
        // The target is 1 minus the start alpha: showing starts at 0 and targets 1, hiding starts
        // at 1 and targets 0. This listener is the one that re-enables the view and reports to the
        // caller.
        ViewAnimationHelper.fadeTo(
            view,
            showAlpha - view.alpha,
            DURATION,
            object : AnimatorEndListener() {
                override fun onAnimationCancel(v: View?) {
                    if (isNeedEnable) {
                        view.isEnabled = true
                    }
                    listener?.onAnimationCancel(v)
                }

                override fun onAnimationEnd(v: View?) {
                    if (isNeedEnable) {
                        view.isEnabled = true
                    }
                    listener?.onAnimationEnd(v)
                }

                override fun onAnimationStart(v: View?) {
                    listener?.onAnimationStart(v)
                }
            },
        )
    }

    @JvmOverloads
    fun animContentAlphaTranslateX(
        view: View,
        isShow: Boolean,
        isNeedEnable: Boolean = false,
        listener: AnimatorEndListener? = null,
    ) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
        val showAlpha = 1f
        val hiddenAlpha = 0f
        // The off-screen offset is one screen width to the right; with a width of 1080, showing
        // slides translationX from 1080 to 0 and hiding from 0 to 1080.
        val width: Int = DensityUtil.getScreenWidth()
        val showPosition = 0.0f
        val hiddenPosition = width.toFloat()
        var targetX = showPosition
        var initAlpha = hiddenAlpha
        var initX = hiddenPosition

        if (!isShow) {
            targetX = hiddenPosition
            initAlpha = showAlpha
            initX = showPosition
        }
        view.translationX = initX
        view.alpha = initAlpha
        if (isNeedEnable) {
            view.isEnabled = false
        }
        // Same 1-minus-start alpha target as animContentAlpha, but here the caller's listener is
        // tied to the translation, not the fade.
        ViewAnimationHelper.fadeTo(view, showAlpha - view.alpha, DURATION, null)
        // The Y target stays 0, so only the horizontal offset moves.
        val alphaY = 0.0f
        ViewAnimationHelper.translateTo(view, targetX, alphaY, DURATION, object : AnimatorEndListener() {
            override fun onAnimationCancel(v: View?) {
                if (isNeedEnable) {
                    view.isEnabled = true
                }
                listener?.onAnimationCancel(v)
            }

            override fun onAnimationEnd(v: View?) {
                if (isNeedEnable) {
                    view.isEnabled = true
                }
                listener?.onAnimationEnd(v)
            }

            override fun onAnimationStart(v: View?) {
                listener?.onAnimationStart(v)
            }
        })
    }

    @JvmOverloads
    fun animContentTranslateY(
        view: View,
        isShow: Boolean,
        isNeedEnable: Boolean = false,
        doOnEnd: AnimatorEndListener? = null,
    ) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
        // The screen height is the off-screen offset, whatever the variable names say: showing
        // moves translationY from the height to 0, hiding from 0 to the height, with the X target
        // held at 0.
        val width: Int = DensityUtil.getScreenHeight()
        val showAlpha = 0.0f
        val hiddenAlpha = width.toFloat()
        var targetY = showAlpha
        var initY = hiddenAlpha
        if (!isShow) {
            targetY = hiddenAlpha
            initY = showAlpha
        }
        view.translationY = initY
        if (isNeedEnable) {
            view.isEnabled = false
        }
        ViewAnimationHelper.translateTo(view, 0.0f, targetY, DURATION, object : AnimatorEndListener() {
            override fun onAnimationCancel(v: View?) {
                if (isNeedEnable) {
                    view.isEnabled = true
                }
                doOnEnd?.onAnimationCancel(v)
            }

            override fun onAnimationEnd(v: View?) {
                if (isNeedEnable) {
                    view.isEnabled = true
                }
                doOnEnd?.onAnimationEnd(v)
            }

            override fun onAnimationStart(v: View?) {
                doOnEnd?.onAnimationStart(v)
            }
        })
    }

}
