package com.library.common.utils.activity

import android.graphics.Color
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Status bar settings of a window: immersive (drawn behind a transparent bar), icon colour, shown
 * or hidden.
 */
object WindowUtil {

    /**
     * 沉浸式状态栏: the content lays out under a transparent status bar
     */
    @JvmStatic
    fun setStatusBarTranslucent(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 状态栏文字颜色: dark icons on a light bar when dark is true
     */
    @JvmStatic
    fun setStatusBarIconDark(window: Window, dark: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = dark
    }

    /**
     * 显示或隐藏状态栏; immersive lets the hidden bar come back by a swipe for a while
     */
    @JvmStatic
    fun setStatusBarVisibility(window: Window, visible: Boolean, immersive: Boolean) {
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        if (visible) {
            controller.show(WindowInsetsCompat.Type.statusBars())
        } else {
            controller.systemBarsBehavior = if (immersive)
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            else
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH
            controller.hide(WindowInsetsCompat.Type.statusBars())
        }
    }
}
