/*
 * Draws a VIP level track: a rising curved track across the screen, a filled part up to
 * `progress`, five milestone dots, a formatted threshold amount under each dot and an "LV n" pill
 * above it. All geometry is fixed at construction from the screen width, not the view's measured
 * width, so the points assume the view spans the whole screen. `sectionProgress` supplies the five
 * thresholds and, through its setter, the label strings. `progress` is mapped onto the segment
 * between the two milestones it falls between. onDraw runs drawProgress, drawPoint and drawText in
 * that order, so the dots cover the track and the labels sit on top.
 */
package com.telsanex.kta.pintar.loan.ui.view.vip

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.telsanex.kta.pintar.loan.utils.formatPrice
import com.library.common.utils.activity.DensityUtil

public class VipProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Screen width in pixels. Each milestone x is a fixed fraction of it, and each y is a dp
     * offset from the top, so smaller y sits higher and the track rises to the right.
     */
    private val width = DensityUtil.getScreenWidth().toFloat()
    private val pointStart = PointF(0f, DensityUtil.dip2px(84f).toFloat())
    private val point1 = PointF(0.108333334f * width, DensityUtil.dip2px(84f).toFloat())
    private val point2 = PointF(0.28888889f * width, DensityUtil.dip2px(80f).toFloat())
    private val point3 = PointF(0.475f * width, DensityUtil.dip2px(73f).toFloat())
    private val point4 = PointF(0.6666667f * width, DensityUtil.dip2px(59f).toFloat())
    private val point5 = PointF(0.86388886f * width, DensityUtil.dip2px(36f).toFloat())
    private val pointEnd = PointF(width, DensityUtil.dip2px(12f).toFloat())
    private val mPointRadius = DensityUtil.dip2px(5f).toFloat()
    private val mProBgPaint = Paint()
    private val mProPaint = Paint()
    private val mPointPaint = Paint()
    private val mTextPaint = Paint()
    private val mBgLevelPaint = Paint()
    /**
     * The five milestone dots; drawPoint and drawText index them by level minus one.
     */
    private val pointArray = arrayOf(point1, point2, point3, point4, point5)

    var selectLevel: Int = 1
    /**
     * Only this setter redraws. Changes to selectLevel, currentLevel or sectionProgress show up on
     * the next invalidate, so set those before progress.
     */
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var currentLevel: Int = 1

    /**
     * Needs exactly five thresholds. onDraw draws nothing with fewer, drawProgress reads indexes 0
     * to 4, and drawText indexes pointArray once per entry, so a sixth entry would run past the
     * array.
     */
    var sectionProgress: ArrayList<Int> = ArrayList(5)
        set(value) {
            field = value
            // Rebuilt from scratch so the labels stay one-to-one with the thresholds.
            priceStr.clear()
            value.forEach {
                priceStr.add("${it}".formatPrice())
            }
        }

    private val priceStr = ArrayList<String>(5)

    init {
        mProBgPaint.isAntiAlias = true
        mProBgPaint.color = 0xFF976841.toInt()
        mProBgPaint.strokeWidth = DensityUtil.dip2px(4f).toFloat()
        mProBgPaint.style = Paint.Style.STROKE
        mProBgPaint.strokeCap = Paint.Cap.ROUND

        mProPaint.isAntiAlias = true
        mProPaint.color = 0xFFFFF0E3.toInt()
        mProPaint.strokeWidth = DensityUtil.dip2px(4f).toFloat()
        mProPaint.style = Paint.Style.STROKE
        mProPaint.strokeCap = Paint.Cap.ROUND

        mPointPaint.isAntiAlias = true
        mPointPaint.style = Paint.Style.FILL

        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = DensityUtil.dip2px(10f).toFloat()

        mBgLevelPaint.isAntiAlias = true
        mBgLevelPaint.style = Paint.Style.FILL
    }


    private fun drawPoint(canvas: Canvas) {
        pointArray.forEachIndexed { index, mPointF ->
            val isComplete = index + 1 <= currentLevel
            val isCurrent = index + 1 == selectLevel
            val colorPoint = if (isComplete) {
                intArrayOf(0xFFC8A176.toInt(), 0xFFFFF0E3.toInt())
            } else {
                intArrayOf(0xFF976841.toInt(), 0xFFCD9465.toInt())
            }
            val position = floatArrayOf(0f, 1f)
            // Both ends share the same y, so the gradient runs horizontally across the dot's
            // diameter.
            var shader = LinearGradient(
                mPointF.x - mPointRadius,
                mPointF.y - mPointRadius,
                mPointF.x + mPointRadius,
                mPointF.y - mPointRadius,
                colorPoint,
                position,
                Shader.TileMode.REPEAT
            )
            mPointPaint.shader = shader
            canvas.drawCircle(mPointF.x, mPointF.y, mPointRadius, mPointPaint)
            // The selected level gets a larger 8 dp halo drawn over the dot; its colors have alpha
            // 0x66, so the dot shows through.
            if (isCurrent) {
                val largeRadius = DensityUtil.dip2px(8f).toFloat()
                shader = LinearGradient(
                    mPointF.x - largeRadius,
                    mPointF.y - largeRadius,
                    mPointF.x + largeRadius,
                    mPointF.y - largeRadius,
                    intArrayOf(0x66FFF0E3, 0x66C8A176),
                    position,
                    Shader.TileMode.REPEAT
                )
                mPointPaint.shader = shader
                canvas.drawCircle(mPointF.x, mPointF.y, largeRadius, mPointPaint)
            }
        }
    }


    private fun drawProgress(canvas: Canvas) {
        val proBgPath = Path()  //背景进度条
        proBgPath.moveTo(pointStart.x, pointStart.y)
        // The control point sits at 67% of the end x and level with the start, so the curve stays
        // flat on the left and steepens toward the right end.
        proBgPath.quadTo(
            pointEnd.x * 0.67f, pointStart.y,
            pointEnd.x, pointEnd.y
        )
        canvas.drawPath(proBgPath, mProBgPaint)
        val proPath = Path()
        var shader: LinearGradient

        // At or past the last threshold, the fill traces the whole background curve.
        if (progress >= sectionProgress[4]) {
            proPath.moveTo(pointStart.x, pointStart.y)
            proPath.quadTo(
                pointEnd.x * 0.67f, pointStart.y,
                pointEnd.x, pointEnd.y
            )
            shader = LinearGradient(
                pointStart.x,
                pointStart.y,
                pointEnd.x,
                pointStart.y,
                intArrayOf(0xFFC8A176.toInt(), 0xFFFFF0E3.toInt()),
                floatArrayOf(0f, 1f),
                Shader.TileMode.REPEAT
            )
        } else {
            val fraction: Float
            val mPointF1: PointF
            val mPointF2: PointF
            var moveY: Float
            // Finds the segment that holds progress and how far into it progress is. For example,
            // thresholds 100, 200, 300, 400, 500 and progress 250 pick point2 to point3 with
            // fraction 0.5. Thresholds must rise strictly, since equal neighbours make a divisor
            // zero.
            if (progress < sectionProgress[0]) {
                fraction = progress * 1f / sectionProgress[0]
                mPointF1 = pointStart
                mPointF2 = point1
                moveY = 0f
            } else if (sectionProgress[0] <= progress && progress < sectionProgress[1]) {
                fraction = ((progress - sectionProgress[0]) * 1f) / (sectionProgress[1] - sectionProgress[0])
                mPointF1 = point1
                mPointF2 = point2
                moveY = 0f
            } else if (sectionProgress[1] <= progress && progress < sectionProgress[2]) {
                fraction = ((progress - sectionProgress[1]) * 1f) / (sectionProgress[2] - sectionProgress[1])
                mPointF1 = point2
                mPointF2 = point3
                moveY = 0f
            } else if (sectionProgress[2] <= progress && progress < sectionProgress[3]) {
                fraction = ((progress - sectionProgress[2]) * 1f) / (sectionProgress[3] - sectionProgress[2])
                mPointF1 = point3
                mPointF2 = point4
                moveY = 0f
                // moveY lowers the fill's end (positive y is down). In this segment it becomes 0.5
                // dp from 20% of the way in.
                if (fraction >= 0.2) {
                    moveY = DensityUtil.dip2px(0.5f).toFloat()
                }
            } else {
                fraction = ((progress - sectionProgress[3]) * 1f) / (sectionProgress[4] - sectionProgress[3])
                mPointF1 = point4
                mPointF2 = point5
                // In the last segment: below 0.1 the else branch gives 1 dp, and 0.1 to 0.2 also
                // gives 1 dp. From 0.2 to 0.75 it is 1 dp plus fraction/0.3 of 1 dp, capped at 2
                // dp; fraction 0.24 gives 1.8 dp. From 0.75 to 1 it is 1.2 dp.
                moveY = when {
                    fraction >= 0.1 && fraction < 0.2 -> {
                        DensityUtil.dip2px(1f).toFloat()
                    }
                    fraction >= 0.1 && fraction < 0.75f -> {
                        DensityUtil.dip2px(1f) + minOf(fraction / 0.3f, 1f) * DensityUtil.dip2px(1f)
                    }
                    0.75f <= fraction && fraction <= 1f -> {
                        DensityUtil.dip2px(1.2f).toFloat()
                    }
                    else -> {
                        DensityUtil.dip2px(1f).toFloat()
                    }
                }
            }
            // The end point is a straight-line blend between the two milestones, not a point on
            // the background curve. On a 1080 px screen with the example above, endX = 312 + 0.5 ×
            // (513 − 312) = 412.5.
            val endX = mPointF1.x + fraction * (mPointF2.x - mPointF1.x)
            val endY = mPointF1.y - fraction * (mPointF1.y - mPointF2.y) + moveY

            proPath.moveTo(pointStart.x, pointStart.y)

            // Uses a 0.62 control ratio instead of 0.67, so the partial fill is its own curve
            // ending at (endX, endY), not a cut of the background path.
            proPath.quadTo(
                endX * 0.62f, pointStart.y,
                endX, endY
            )

            // The gradient spans only the filled length plus 3 dp, so the whole color range shows
            // however short the fill is.
            shader = LinearGradient(
                pointStart.x, pointStart.y,
                endX + DensityUtil.dip2px(3f), pointStart.y,
                intArrayOf(0xFFC8A176.toInt(), 0xFFFFF0E3.toInt()),
                floatArrayOf(0f, 1f),
                Shader.TileMode.REPEAT
            )
        }
        mProPaint.shader = shader
        canvas.drawPath(proPath, mProPaint)
    }


    private fun drawText(canvas: Canvas) {
        val tbMargin = DensityUtil.dip2px(11f)
        val lrMargin = DensityUtil.dip2px(5f)
        priceStr.forEachIndexed { index, s ->
            val level = index + 1
            var shader: LinearGradient
            val isCurrent = level == selectLevel
            val isComplete = level <= currentLevel
            val measureText = mTextPaint.measureText(s)
            val mPointF = pointArray[index]
            val fmLeftX = mPointF.x - measureText / 2
            // The baseline sits one ascent below a point 11 dp under the dot center, which puts
            // the top of the price text about 11 dp below the center.
            val fmTopY = mPointF.y + tbMargin + -mTextPaint.ascent()
            // Current takes priority over complete; the LV text color below uses the same order.
            mTextPaint.color = if (isCurrent) 0xFFFACCA0.toInt() else if (isComplete) 0xBFFACCA0.toInt() else 0xFF976841.toInt()
            canvas.drawText(s, fmLeftX, fmTopY, mTextPaint)
            val newText = "LV${level}"
            val newTextWidth = mTextPaint.measureText(newText)
            val newHeight = -mTextPaint.ascent() + mTextPaint.descent()
            val nfmLeftX = mPointF.x - newTextWidth / 2
            // The baseline is placed so the text's descent ends 5 dp above the dot's top edge,
            // which is also the pill's bottom edge.
            val nfmTopY = mPointF.y - mPointRadius - DensityUtil.dip2px(5f).toFloat() - mTextPaint.descent()
            mTextPaint.color = if (isCurrent) 0xFF000000.toInt() else if (isComplete) 0xFFC48C5F.toInt() else 0x66000000
            // The pill is 5 dp wider than the label on each side.
            val rectWidth = newTextWidth + 2 * lrMargin
            val rcLeftX = mPointF.x - rectWidth / 2
            // The top is one text height above that edge, so the pill is exactly ascent plus
            // descent tall and the label fills it vertically.
            val rcTopY =
                mPointF.y - mPointRadius - DensityUtil.dip2px(5f).toFloat() - newHeight / 2f - newHeight / 2f
            val position = floatArrayOf(0f, 1f)
            val colors = if (isComplete) intArrayOf(0xFFFFF0E3.toInt(), 0xFFC8A176.toInt()) else intArrayOf(
                0xFF976841.toInt(),
                0xFFCD9465.toInt()
            )
            shader = LinearGradient(
                rcLeftX,
                rcTopY,
                rcLeftX + rectWidth,
                rcTopY,
                colors,
                position,
                Shader.TileMode.REPEAT
            )
            mBgLevelPaint.shader = shader
            // A corner radius of half the height gives fully rounded ends.
            canvas.drawRoundRect(rcLeftX, rcTopY, rcLeftX + rectWidth, rcTopY + newHeight, newHeight / 2f, newHeight / 2f, mBgLevelPaint)
            canvas.drawText(newText, nfmLeftX, nfmTopY, mTextPaint)
        }
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return
        // Skips drawing until sectionProgress has all five thresholds, since drawProgress indexes
        // every one of them.
        if (sectionProgress.size < 5) {
            return
        }
        drawProgress(canvas)
        drawPoint(canvas)
        drawText(canvas)
    }

}
