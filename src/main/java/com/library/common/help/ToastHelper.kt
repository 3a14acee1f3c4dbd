/*
 * Shows a short-lived text banner inside a given ViewGroup. show builds the banner with getView,
 * adds it invisible, and once laid out slides and fades it down through startTop2Bottom. When the
 * slide ends, a delayed message to the shared mHandler calls dismiss, which fades the banner out
 * and removes it. Each banner travels in its own message, so several can be on screen at once.
 */
package com.library.common.help

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.activity.UIUtil
import com.library.common.utils.anim.AnimatorEndListener
import com.library.common.utils.klog.KLog
import com.library.view.MyTextView
import unnamed.AnimCallback
import unnamed.ViewAnimationHelper
import kotlin.math.abs

object ToastHelper {
    /**
     * Built on the current thread's Looper when ToastHelper is first used, so that thread must
     * have one; returning true marks each message as handled.
     */
    private val mHandler = Handler { msg ->
        if (msg.what == -1) {
            val v = msg.obj as View
            dismiss(v)
        }
        true
    }

    @JvmOverloads
    @JvmStatic
    fun show(viewGroup: ViewGroup, content: String, spaceSize: Int = DensityUtil.dip2px(30f)) {
        if (TextUtils.isEmpty(content)) {
            return
        }
        val view: View = getView(viewGroup.context, content)
        // Kept invisible until the animation places it, so it does not flash at its resting spot.
        view.alpha = 0f
        viewGroup.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Height is read in a posted block, after the added view has been laid out; read at once
        // it would still be 0.
        viewGroup.post {
            // Starts above the top by its own height plus the gap: height 100 and spaceSize 30
            // give startY -130 and endY 30.
            val startY = -(view.height + spaceSize).toFloat()
            val endY = spaceSize.toFloat()
            startTop2Bottom(view, startY, endY)
        }
    }

    private fun startTop2Bottom(view: View, startY: Float, endY: Float) {
        KLog.i("tester", "startTop2Bottom" + "  " + startY + "  " + endY)
        view.translationY = startY
        view.alpha = 0f
        var sumY: Float = 0f;
        // sumY is the distance to travel; show's negative start and positive end take the last
        // branch: 130 + 30 = 160, and at f = 1 the update gives 160 - 130 = 30 = endY.
        if (startY < 0 && endY < 0) {
            sumY = abs(startY) - abs(endY);
        } else if (startY > 0 && endY > 0) {
            sumY = endY - startY;
        } else {
            sumY = abs(startY) + abs(endY);
        }

        ViewAnimationHelper.runProgressAnimation(0f, 400, object : AnimCallback {
            override fun endCallback() {
                view.alpha = 1f
                view.translationY = endY
                // Snaps to the exact end state, then queues the what = -1 message that mHandler
                // turns into dismiss after 2000 ms.
                mHandler.sendMessageDelayed(
                    Message().also {
                        it.obj = view
                        it.what = -1
                    },
                    2000
                )
            }

            override fun startCallback() {

            }

            override fun updateCallback(f: Float) {
                view.alpha = f
                view.translationY = sumY * f + startY
            }
        })
    }

    private fun dismiss(view: View) {
        view.alpha = 1f
        ViewCompat.animate(view).alpha(0f).setDuration(400).setInterpolator(ViewAnimationHelper.createInterpolator()).setListener(object : AnimatorEndListener() {
            // Removing the view after the fade leaves nothing behind in the caller's ViewGroup; a
            // view with no parent is skipped.
            override fun onAnimationEnd(view: View?) {
                (view?.parent as ViewGroup?)?. let {
                    it.removeView(view)
                }
            }
        }).start()
    }

    private const val DISMISS_DELAY = 2000.toLong()

    /**
     * White text on a rounded background, centered horizontally in a FrameLayout so it sits
     * mid-width in the full-width row.
     */
    private fun getView(context: Context, content: String): View {
        val textSize = DensityUtil.dip2px(16f)
        val maxHeight = DensityUtil.dip2px(30f)
        val hSpace = DensityUtil.dip2px(15f)
        val vSpace = DensityUtil.dip2px(6f)
        val bb: GradientDrawable = UIUtil.getRoundAllDrawable(maxHeight.toFloat(), null, 0xfffc3345.toInt())
        val contentView = MyTextView(context)
        contentView.text = content
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        contentView.background = bb
        contentView.gravity = Gravity.CENTER
        contentView.setPadding(hSpace, vSpace, hSpace, vSpace)
        contentView.minHeight = maxHeight
        contentView.setTextColor(Color.WHITE)
        val p: FrameLayout = FrameLayout(context)
        var linearWrapFixed = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        linearWrapFixed.gravity = Gravity.CENTER_HORIZONTAL
        p.addView(contentView, linearWrapFixed)
        return p
    }
}
