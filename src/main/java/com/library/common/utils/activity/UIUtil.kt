/*
 * Builds rounded, solid or gradient GradientDrawables, a bordered variant, an oval badge and a
 * speech-bubble MaterialShapeDrawable, and sets view padding from DensityUtil's bar heights. Most
 * builders are thin wrappers that pass a shape, an optional orientation, a corner-radius array and
 * colors to getGradientDrawable or getGradientBorderDrawable. Both apply the same rules: a radius
 * array of size 1 sets one radius for all corners, size 8 sets each corner, and anything else
 * gives square corners. Exactly one color paints a solid fill, and any other count becomes a
 * gradient.
 */
package com.library.common.utils.activity

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapePath
import com.google.android.material.shape.TriangleEdgeTreatment
import com.library.R
import com.library.base.app.BaseApp

/**
 * description :  UI 视图和 Drawable 有关
 */
object UIUtil {

    /**
     * getIdentifier returns 0 when the app's own package has no resource with that name and type.
     */
    fun getImgResources(context: Context, name: String, defType: String): Int = context.resources.getIdentifier(
        name, defType,
        context.packageName
    )

    /**
     * Replaces only the bottom padding, so calling it repeatedly does not add the height twice.
     */
    @JvmStatic
    fun setNavBarPadding(view: View) {
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            DensityUtil.navBarHeight
        )
    }

    /**
     * Follows the same rule for the top padding, using the status bar height.
     */
    @JvmStatic
    fun setStatusBarPadding(view: View) {
        val statusH = DensityUtil.getStatusBarHeight()
        view.setPadding(view.paddingLeft, statusH, view.paddingRight, view.paddingBottom)
    }

    /**
     * The eight values are x and y radius pairs in the order top-left, top-right, bottom-right,
     * bottom-left, so this rounds only the two left corners. The other round helpers below differ
     * only in which pairs are set.
     */
    fun getRoundLeftDrawable(r: Float, orientation: GradientDrawable.Orientation?, @ColorInt vararg colorString: Int): GradientDrawable = getGradientDrawable(
        GradientDrawable.RECTANGLE,
        orientation,
        floatArrayOf(r, r, 0f, 0f, 0f, 0f, r, r), *colorString
    )

    fun getRoundRightDrawable(r: Float, orientation: GradientDrawable.Orientation?, @ColorInt vararg colorString: Int): GradientDrawable = getGradientDrawable(
        GradientDrawable.RECTANGLE,
        orientation,
        floatArrayOf(0f, 0f, r, r, r, r, 0f, 0f), *colorString
    )

    /**
     * 底部圆角
     */
    fun getRoundBottomDrawable(r: Float, orientation: GradientDrawable.Orientation?, @ColorInt vararg colorString: Int): GradientDrawable = getGradientDrawable(
        GradientDrawable.RECTANGLE,
        orientation,
        floatArrayOf(
            0f, 0f, 0f, 0f, r, r, r,
            r
        ), *colorString
    )

    fun getRoundTopDrawable(r: Float, orientation: GradientDrawable.Orientation?, @ColorInt vararg colorString: Int): GradientDrawable = getGradientDrawable(
        GradientDrawable.RECTANGLE,
        orientation,
        floatArrayOf(
            r, r, r, r, 0f, 0f,
            0f, 0f
        ), *colorString
    )

    /**
     * A one-element array takes the single-radius branch in getGradientDrawable.
     */
    fun getRoundAllDrawable(r: Float, orientation: GradientDrawable.Orientation?, @ColorInt vararg colorString: Int): GradientDrawable = getGradientDrawable(
        GradientDrawable.RECTANGLE,
        orientation,
        floatArrayOf(r), *colorString
    )

    /**
     * Produces a solid single color with all four corners at r and no orientation. The stroke is
     * drawn only when strokeW is above 0.
     */
    fun getGradientBorderDrawable(strokeW: Int, strokeColor: Int, r: Float, @ColorInt colorString: Int): GradientDrawable = getGradientBorderDrawable(
        GradientDrawable.RECTANGLE,
        null,
        strokeW,
        strokeColor,
        floatArrayOf(r, r, r, r, r, r, r, r), colorString
    )

    /**
     * 创建渐变颜色
     *
     * @return GradientDrawable
     */
    fun getNoRoundDrawable(orientation: GradientDrawable.Orientation?, @ColorInt vararg colorString: Int): GradientDrawable = getGradientDrawable(
        GradientDrawable.RECTANGLE, orientation, null, *colorString
    )

    /**
     * Color is applied only to 7- or 9-character strings such as #RRGGBB or #AARRGGBB, and other
     * lengths leave the oval unfilled. A string of the right length that is not valid hex makes
     * Color.parseColor throw IllegalArgumentException.
     */
    fun getBadgeDrawable(r: Int, colorString: String): GradientDrawable {
        val bubbleDrawable = GradientDrawable()
        bubbleDrawable.shape = GradientDrawable.OVAL
        bubbleDrawable.cornerRadius = r.toFloat()
        if (!TextUtils.isEmpty(colorString) && (colorString.length == 7 || colorString.length == 9)
        ) {
            bubbleDrawable.setColor(Color.parseColor(colorString))
        }
        return bubbleDrawable
    }

    fun getGradientDrawable(orientation: GradientDrawable.Orientation?, @ColorInt vararg colorString: Int): GradientDrawable = getGradientDrawable(
        GradientDrawable.RECTANGLE,
        orientation,
        null, *colorString
    )

    fun getGradientDrawable(orientation: GradientDrawable.Orientation?, r: FloatArray?, @ColorInt vararg colorString: Int): GradientDrawable = getGradientDrawable(
        GradientDrawable.RECTANGLE,
        orientation,
        r, *colorString
    )

    /**
     * Each access builds a new shape with 10dp rounded corners, a 6dp outward triangle on the
     * right edge, a 1dp colorBlack stroke and a colorWhite fill.
     */
    @JvmStatic
    val bubbleDrawable: MaterialShapeDrawable
        get() {
            val builder = ShapeAppearanceModel.builder()
                    .setAllCorners(CornerFamily.ROUNDED, DensityUtil.dip2px(10f).toFloat())
            // 箭头尖朝向哪，则尖就放在哪
            val edgeTreatment = object : TriangleEdgeTreatment(DensityUtil.dip2px(6f).toFloat(), false) {
                // Passing a fixed 10dp instead of center places the arrow 10dp along the right
                // edge rather than at its midpoint, whatever the edge length.
                override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
                    // 箭头在该边上的中心位置
                    super.getEdgePath(length, DensityUtil.dip2px(10f).toFloat(), interpolation, shapePath)
                }
            }
            val build = builder.setRightEdge(edgeTreatment).build()

            return MaterialShapeDrawable(build).also {
                it.setStroke(DensityUtil.dip2px(1f).toFloat(), ContextCompat.getColor(BaseApp.app(), R.color.colorBlack))
                it.setStrokeTint(ContextCompat.getColor(BaseApp.app(), R.color.colorBlack))
                it.setTint(ContextCompat.getColor(BaseApp.app(), R.color.colorWhite))
            }
        }

    /**
     * DrawableCompat.wrap lets setTintList work on older platform versions. When getDrawable gives
     * null, this returns null without tinting.
     */
    fun tintDrawable(context: Context, res: Int, colorStateList: ColorStateList): Drawable? {
        var drawable = ContextCompat.getDrawable(context, res) ?: return null
        drawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTintList(drawable, colorStateList)
        return drawable
    }

    /**
     * Wraps a single color as a ColorStateList, so every state gets the same tint.
     */
    fun tintDrawable(context: Context, res: Int, color: Int): Drawable? {
        val list = ColorStateList.valueOf(color)
        return tintDrawable(context, res, list)
    }

    /**
     * 获取带边框的渐变背景
     *
     * @param shape       渐变形状
     * @param orientation 渐变方向
     * @param r           圆角大小
     * @param colorString 渐变颜色列表
     */
    fun getGradientBorderDrawable(
        shape: Int, orientation: GradientDrawable.Orientation?,
        strokeW: Int, strokeColor: Int,
        r: FloatArray?,
        @ColorInt vararg colorString: Int
    ): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = shape
        if (r != null) {
            when (r.size) {
                1 -> gradientDrawable.cornerRadius = r[0]
                // Other sizes fall back to square corners rather than reaching cornerRadii, which
                // reads eight values.
                8 -> gradientDrawable.cornerRadii = r
                else -> gradientDrawable.cornerRadius = 0f
            }
        } else {
            gradientDrawable.cornerRadius = 0f
        }

        when (colorString.size) {
            1 -> gradientDrawable.setColor(colorString[0])
            else -> gradientDrawable.colors = colorString
        }

        // A null orientation keeps GradientDrawable's default, which is top to bottom.
        if (orientation != null) {
            gradientDrawable.orientation = orientation
        }
        if (strokeW > 0) {
            gradientDrawable.setStroke(strokeW, strokeColor)
        }
        return gradientDrawable
    }

    /**
     * 获取渐变背景
     *
     * @param shape       渐变形状
     * @param orientation 渐变方向
     * @param r           圆角大小
     * @param colorString 渐变颜色列表
     */
    fun getGradientDrawable(
        shape: Int, orientation: GradientDrawable.Orientation?,
        r: FloatArray?,
        @ColorInt vararg colorString: Int
    ): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = shape
        if (r != null) {
            when {
                r.size == 1 -> gradientDrawable.cornerRadius = r[0]
                r.size == 8 -> gradientDrawable.cornerRadii = r
                else -> gradientDrawable.cornerRadius = 0f
            }
        } else {
            gradientDrawable.cornerRadius = 0f
        }

        when {
            // For example, one color paints a solid fill, while two colors such as red and blue
            // run as a gradient along the orientation.
            colorString.size == 1 -> gradientDrawable.setColor(colorString[0])
            else -> gradientDrawable.colors = colorString
        }

        if (orientation != null) {
            gradientDrawable.orientation = orientation
        }
        return gradientDrawable
    }

    /**
     * 创建渐变颜色
     *
     * @return GradientDrawable
     */
    fun getGradientDrawable(@ColorInt vararg colorString: Int): GradientDrawable = getGradientDrawable(GradientDrawable.RECTANGLE, null, null, *colorString)
}
