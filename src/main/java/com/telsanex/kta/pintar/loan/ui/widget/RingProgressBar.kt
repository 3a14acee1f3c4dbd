/*
 * Draws a 270-degree ring gauge with a 90-degree gap on the right. A translucent background track
 * is drawn first, then a gradient arc whose length follows pro.
 */
package com.telsanex.kta.pintar.loan.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import com.library.common.utils.activity.DensityUtil

class RingProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val mColors = intArrayOf(0xFF73FAF6.toInt(), 0xFF383AF9.toInt(), 0xFF6236FF.toInt(), 0xFF73FAF6.toInt())
    private val mProPaint = Paint()
    private val mBgPaint = Paint()
    private val mBorderSize = DensityUtil.dip2px(10F).toFloat()

    /**
     * Clamped to 0..1, so 1.5 is stored as 1 and -0.2 as 0. Each assignment invalidates so onDraw
     * redraws.
     */
    var pro: Float = 0f
    set(value) {
        field = if (value > 1) {
            1F
        } else if (value < 0) {
            0F
        } else {
            value
        }
        invalidate()
    }

    init {
        mBgPaint.isAntiAlias = true
        mBgPaint.strokeWidth = mBorderSize
        mBgPaint.style = Paint.Style.STROKE
        mBgPaint.color = 0x4D6236FF

        mProPaint.isAntiAlias = true
        mProPaint.strokeWidth = mBorderSize
        mProPaint.style = Paint.Style.STROKE
        mProPaint.color = mColors[0]
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return

        // Centered on the view, so the sweep's seam at 0 degrees falls in the gap, and the first
        // and last colors match.
        mProPaint.shader = SweepGradient(
            width / 2F, height / 2F, mColors, floatArrayOf(0.1F, 0.5F, 0.8F, 1F)
        )

        // Inset by half the stroke width so the stroke stays inside the view bounds.
        val oval = RectF(
            mBorderSize / 2F, mBorderSize / 2F, width - mBorderSize / 2F, height - mBorderSize / 2F
        )

        canvas.drawArc(oval, -45F, -270F, false, mBgPaint)
        // The track runs counterclockwise from -45 to 45 degrees; progress starts at 45 and sweeps
        // clockwise, e.g. pro 0.5 gives 135 degrees, ending at 180.
        canvas.drawArc(oval, 45F, 270F * pro, false, mProPaint)
    }
}
