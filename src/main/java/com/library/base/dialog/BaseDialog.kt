/*
 * Gives the view-binding dialogs their shared setup: the constructors inflate the subclass
 * binding, place and size the window and run initView and initEvent at once, while initData waits
 * for the first show. Subclasses override the open properties to change gravity, size and cancel
 * behaviour. They use the resource helpers and window setters after construction. show and dismiss
 * both check isShowing, so calling either one again does nothing.
 */
package com.library.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.color.MaterialColors
import com.library.R
import com.library.common.utils.activity.DensityUtil

/**
 * Dialog基类
 */
abstract class BaseDialog<VB : ViewBinding>: Dialog, AbstractDialog<VB> {
     /**
      * Set from setContentLayout in the constructor and never cleared here, so subclasses read it
      * with !! after construction.
      */
     var viewBinding: VB? = null
    /**
     * Becomes true on the first show, so initData runs once for the life of the dialog.
     */
    private var isLoad = false

    /**
     * @param context Context
     * @param themeResId Int
     */
    @JvmOverloads
    constructor(context: Context, themeResId: Int = R.style.NormalDialogStyle) : super(context, themeResId) {
        initByCreate()
    }

    /**
     * @param context Context
     * @param cancelable Boolean
     * @param cancelListener OnCancelListener?
     */
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener) {
        initByCreate()
    }

    /**
     * Runs inside the base constructor. A subclass's overrides of setContentLayout, the open size
     * properties, initView and initEvent therefore execute before that subclass's own property
     * initializers, and must not rely on its fields.
     */
    private fun initByCreate() {
        viewBinding = setContentLayout(layoutInflater)
        setContentView(viewBinding!!.root)
        // The attributes are changed and then assigned back to the window, so the window applies
        // the new gravity and size.
        val lp = window!!.attributes
        lp.gravity = dialogGravity
        lp.width = dialogWidth
        lp.height = dialogHeight
        window!!.attributes = lp
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        // Cancelable follows the same flag as outside touch, so a subclass that returns false also
        // stops the back key from closing the dialog.
        setCancelable(canceledOnTouchOutside)

        initView()
        initEvent()
    }

    /**
     * Dismissing a dialog that is not showing, for example a second time from a click handler,
     * does nothing.
     */
    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }

    open val canceledOnTouchOutside: Boolean
        /**
         * 点击外部是否隐藏
         *
         * @return Boolean
         */
        get() = true

    open val dialogGravity: Int
        /**
         * 位置
         *
         * @return Int
         */
        get() = Gravity.CENTER

    /**
     * For a 1080 px wide screen this gives (1080 * 0.9166667f).toInt() = 990 px.
     */
    open val dialogWidth: Int
        /**
         * 宽度
         *
         * @return Int
         */
        get() = (DensityUtil.getScreenWidth() * 0.9166667f).toInt()

    open val dialogHeight: Int
        /**
         * 高度
         *
         * @return Int
         */
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getResourceColor(@ColorRes colorId: Int): Int {
        return ResourcesCompat.getColor(context.resources, colorId, null)
    }

    override fun getResourceDimen(dimeId: Int): Int {
        return context.resources.getDimensionPixelOffset(dimeId)
    }

    override fun getResourceDrawable(@DrawableRes id: Int): Drawable? {
        return ResourcesCompat.getDrawable(context.resources, id, null)
    }

    override fun getResourceString(@StringRes stringId: Int): String {
        return context.resources.getString(stringId)
    }

    /**
     * 设置全屏样式
     *
     * @param fullScreen Boolean
     */
    fun setDialogFullWindow(fullScreen: Boolean) {
        // When fullScreen is true, content draws behind the system bars and both bars become
        // transparent. Below M for the status bar, or below O_MR1 for the navigation bar, the bar
        // instead keeps the theme color at alpha 128. When false, the theme bar colors come back
        // and the decor fits system windows again.
        val window = window!!
        val sdkInt = Build.VERSION.SDK_INT
        val backgroundColor = MaterialColors.getColor(
            window.context, android.R.attr.colorBackground, Color.BLACK
        )
        WindowCompat.setDecorFitsSystemWindows(window, !fullScreen)
        val context = window.context
        val statusBarColor: Int = if (fullScreen && sdkInt < Build.VERSION_CODES.M) {
            ColorUtils.setAlphaComponent(
                MaterialColors.getColor(context, android.R.attr.statusBarColor, Color.BLACK),
                128
            )
        } else {
            if (fullScreen) {
                Color.TRANSPARENT
            } else {
                MaterialColors.getColor(context, android.R.attr.statusBarColor, Color.BLACK)
            }
        }
        val navigationBarColor: Int = if (fullScreen && sdkInt < Build.VERSION_CODES.O_MR1) {
            ColorUtils.setAlphaComponent(
                MaterialColors.getColor(context, android.R.attr.navigationBarColor, Color.BLACK),
                128
            )
        } else {
            if (fullScreen) {
                Color.TRANSPARENT
            } else {
                MaterialColors.getColor(context, android.R.attr.navigationBarColor, Color.BLACK)
            }
        }
        window.statusBarColor = statusBarColor
        window.navigationBarColor = navigationBarColor
        // darkBackground is true when the theme background is light. The status bar gets light
        // appearance (dark icons) when its color is light, or when it is transparent over that
        // light background. Since && binds tighter than ||, the test reads light || (transparent
        // && lightBackground).
        val darkBackground = MaterialColors.isColorLight(backgroundColor)
        val darkStatusBar =
            MaterialColors.isColorLight(statusBarColor) || statusBarColor == Color.TRANSPARENT && darkBackground
        WindowCompat.getInsetsController(
            window, window.decorView
        ).isAppearanceLightStatusBars = darkStatusBar
        // The same test for the navigation bar, using its own color against the same background.
        val darkNavigationBar = MaterialColors.isColorLight(backgroundColor)
        val darkNavigationBarBackground =
            MaterialColors.isColorLight(navigationBarColor) || navigationBarColor == Color.TRANSPARENT && darkNavigationBar
        WindowCompat.getInsetsController(
            window, window.decorView
        ).isAppearanceLightNavigationBars = darkNavigationBarBackground
    }

    /**
     * 设置高度
     *
     * @param height Int
     */
    fun setDialogHeight(height: Int) {
        // Changes only the height and keeps the width and gravity set at construction. Takes
        // pixels or a LayoutParams constant such as WRAP_CONTENT.
        val window = window!!
        val attributes = window.attributes
        attributes.height = height
        window.attributes = attributes
    }

    override fun show() {
        if (!isShowing) {
            if (!isLoad) {
                isLoad = true
                // Runs before super.show, so changes made by initData are in place when the window
                // first appears.
                initData()
            }
            super.show()
        }
    }

    fun startActivity(clazz: Class<*>?) {
        val intent = Intent(context, clazz)
        context.startActivity(intent)
    }

}
