/*
 * Draws a translucent dark overlay with a clear rounded-rectangle hole and a thin gray outline,
 * marking where the card should sit over the camera preview. Its proportions match KTPCameraView's
 * initView.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.library.common.utils.activity.DensityUtil

class KTPCoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val mPaint: Paint = Paint()
    private val mXfermodeClear: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    init {
        mPaint.isAntiAlias = true
    }

    private fun drawIdCard(canvas: Canvas?, w: Int, h: Int) {
        // The fill and the CLEAR round rect go into an offscreen layer, so CLEAR erases only the
        // dimming just drawn there, and the hole lets whatever is behind this view show through.
        val saveCount = canvas!!.saveLayer(0.0f, 0.0f, width.toFloat(), height.toFloat(), null)
        // For a 1080 by 1920 view, the hole spans x 150 to 930 and y 348 to 1572, with 16 dp
        // corners.
        val rightWidth = w * 0.7222222f
        val rightHeight = rightWidth * 1.5692308f
        val right_margin_left = (w - rightWidth) / 2.0f
        val right_margin_top = (h - rightHeight) / 2.0f
        val radius = DensityUtil.dip2px(16.0f).toFloat()

        mPaint.style = Paint.Style.FILL
        mPaint.color = 0x66000000
        canvas.drawRect(0.0f, 0.0f, w.toFloat(), h.toFloat(), mPaint)

        mPaint.xfermode = mXfermodeClear
        mPaint.color = -0x1000000
        canvas.drawRoundRect(
            right_margin_left, right_margin_top, right_margin_left + rightWidth, right_margin_top + rightHeight,
            radius, radius, mPaint
        )
        mPaint.xfermode = null
        canvas.restoreToCount(saveCount)

        // The outline is drawn after the layer is restored, so it is not cleared and lies on top
        // of the hole's edge.
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = DensityUtil.dip2px(1.0f).toFloat()
        mPaint.color = -0x69696a
        canvas.drawRoundRect(
            right_margin_left, right_margin_top, right_margin_left + rightWidth, right_margin_top + rightHeight,
            radius, radius, mPaint
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawIdCard(canvas, width, height)
    }
}
