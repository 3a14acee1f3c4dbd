/*
 * Converts between dp and pixels using the app's display density, and caches the screen width,
 * screen height, status bar height and navigation bar height. Each cached getter loads its value
 * on the first call and reuses it after that. resetSize is the only way to change the caches, and
 * it overwrites all four. The navigation bar height is 0 whenever isOpenSystemFullScreen reads a
 * nonzero value from a global setting, whose name is chosen from DeviceBrandDetector's brand
 * ordinal.
 */
package com.library.common.utils.activity

import android.content.Context
import android.graphics.Point
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import com.library.base.app.BaseApp
import unnamed.DeviceBrandDetector
import kotlin.math.pow
import kotlin.math.sqrt

object DensityUtil {

    /**
     * Width and height use 0 to mean "not loaded yet", so a display that really reports 0 is read
     * again on every call.
     */
    private var mScreenHeight = 0
    private var mScreenWidth = 0
    /**
     * Bar heights use -1 to mean "not loaded yet". Once a lookup runs, even a failed one, its
     * result is cached (0 on failure) and is not retried.
     */
    private var mStatusBarHeight = -1
    private var mNavBarHeight = -1

    /**
     * Adding 0.5 before truncating rounds positive input to the nearest pixel: 10dp at density
     * 2.75 is 27.5 + 0.5 = 28.0, which gives 28.
     */
    @JvmStatic
    fun dip2px(dip: Float) = (dip * BaseApp.app().resources.displayMetrics.density + 0.5f).toInt()


    @JvmStatic
    fun getScreenHeight(): Int {
            if (mScreenHeight == 0) {
                initScreenSize()
            }
            return mScreenHeight
        }

    @JvmStatic
    fun getScreenWidth(): Int {
            if (mScreenWidth == 0) {
                initScreenSize()
            }
            return mScreenWidth
        }

    @JvmStatic
    fun getStatusBarHeight(): Int {
            try {
                if (mStatusBarHeight != -1) {
                    return mStatusBarHeight
                }

                val resources = BaseApp.app().resources
                if (resources == null) {
                    mStatusBarHeight = 0
                    return mStatusBarHeight
                }
                //获取status_bar_height资源的ID
                val resourceBarId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
                if (resourceBarId > 0) {
                    //根据资源ID获取响应的尺寸值
                    mStatusBarHeight = resources.getDimensionPixelSize(resourceBarId)
                    return mStatusBarHeight
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mStatusBarHeight = 0
            return mStatusBarHeight
        }

    val navBarHeight: Int
        get() {
            try {
                if (mNavBarHeight != -1) {
                    return mNavBarHeight
                }
                // The full-screen check runs only while the value is unloaded, so a later change
                // to the setting is not seen until resetSize.
                if (isOpenSystemFullScreen()) {
                    mNavBarHeight = 0
                    return mNavBarHeight
                }
                val resources = BaseApp.app().resources ?: run {
                    mNavBarHeight = 0
                    return mNavBarHeight
                }

                // An id of 0 means the framework has no navigation_bar_height dimen, and the code
                // falls through to caching 0.
                val resourceBarId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                if (resourceBarId > 0) {
                    // 根据资源ID获取响应的尺寸值
                    mNavBarHeight = resources.getDimensionPixelSize(resourceBarId)
                    return mNavBarHeight
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mNavBarHeight = 0
            return mNavBarHeight
        }
    /**
     * Returns the physical diagonal in inches, from the real display size and each axis's dpi:
     * 1080 x 2340 px at 400 dpi gives 2.7 and 5.85 inches, and sqrt(7.29 + 34.2225) ≈ 6.44.
     */
    fun getPhysicsScreenSize(): Double {
            val context = BaseApp.app()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val screenSize = Point()
            windowManager.defaultDisplay.getRealSize(screenSize)

            val dm = context.resources.displayMetrics
            val density = dm.densityDpi
            val scaleFactor = 2.0
            val x = (screenSize.x / dm.xdpi).toDouble().pow(scaleFactor)
            val y = (screenSize.y / dm.ydpi).toDouble().pow(scaleFactor)
            return sqrt(y + x)
        }


    /**
     * 获取系统全面屏名称
     */
    private val systemFullScreenName: String
        get() {
            // 按设备品牌的枚举序号选择设置项名称
            return when (DeviceBrandDetector.DEVICE_BRAND?.ordinal) {
                1 -> "force_fsg_nav_bar"
                5, 6 -> "navigation_gesture_on"
                else -> "navigationbar_is_min"
            }
        }

    /**
     * 查看系统设置界面显示判断是否开启全面屏
     *
     * @return true代表开启全面屏 false代表关闭全面屏
     */
    fun isOpenSystemFullScreen(): Boolean {
        val fullScreenName: String = systemFullScreenName
        val result: Int = Settings.Global.getInt(BaseApp.app().contentResolver, fullScreenName, 0)
        return result != 0
    }

    /**
     * getMetrics reports the app's display area, which can be smaller than the getRealSize result
     * used by getPhysicsScreenSize.
     */
    private fun initScreenSize() {
        val context = BaseApp.app()
        val metric = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        display.getMetrics(metric)
        mScreenWidth = metric.widthPixels
        mScreenHeight = metric.heightPixels
    }

    /**
     * Uses the same rounding as dip2px, in the other direction: 100px at density 3 is 33.33 + 0.5,
     * truncated to 33.
     */
    @JvmStatic
    fun px2dip(px: Float) = (px / BaseApp.app().resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Passing 0 for a size or -1 for a bar height makes the matching getter load that value again
     * on its next call.
     */
    fun resetSize(width: Int, height: Int, statusBarHeight: Int, navBarHeight: Int) {
        mScreenWidth = width
        mScreenHeight = height
        mStatusBarHeight = statusBarHeight
        mNavBarHeight = navBarHeight
    }
}
