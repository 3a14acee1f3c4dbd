/*
 * Watches the first child of an activity's content frame on every global layout pass. It treats
 * the keyboard as shown when the usable window height falls more than a quarter below the root
 * view height. When the usable height changes, it either pads the child's bottom by the gap or
 * reports the gap (or 0 when the keyboard is hidden) to the listener. Layouts with an unchanged
 * height do nothing. Instances come from assistActivity, and the constructor also sets the
 * navigation bar to the colorWhite resource.
 */
package com.library.common.utils.activity

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.library.R

class KeyboardVisUtil private constructor(private val activity: Activity, private val listener: OnListener?) {

    private val mChildOfContent: View
    /**
     * Starts at 0, so the first layout with any nonzero usable height always runs the check.
     */
    private var usableHeightPrevious = 0

    interface OnListener {
        fun onListener(heightDifference: Int)
    }

    /**
     * 计算视图可视高度
     *
     * @return 当前窗口可使用的视图高度
     */
    private fun computeUsableHeight(): Int {
        val rect1 = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect1)
        val visibleTopY: Int = rect1.top // 状态栏高度

        val rect2 = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(rect2)
        val visibleBottomY = rect2.bottom
        // Adds the decor frame's top offset to the child's visible height: a top of 80 and a child
        // frame of 80..1400 give 1320 + 80 = 1400, before the navigation bar height is added.
        val visibleHeight = visibleBottomY - rect2.top + visibleTopY
        return visibleHeight + DensityUtil.navBarHeight
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow: Int = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            val rootViewHeight: Int = mChildOfContent.rootView.height // 根视图高度
            val heightDifference = rootViewHeight - usableHeightNow
            // With a root height of 2340 the threshold is 585, so a usable height of 1400 gives a
            // gap of 940 and counts as shown.
            if (heightDifference > rootViewHeight / 4) { // 超过四分之一则表示已经弹出
                if (listener == null) {
                    // 牵引view上移 = 键盘的高度
                    mChildOfContent.setPadding(0, 0, 0, heightDifference)
                } else {
                    listener.onListener(heightDifference)
                }
            } else {
                if (listener == null) {
                    // 键盘回退后，牵引view也需要回退到原始状态
                    mChildOfContent.setPadding(0, 0, 0, 0)
                } else {
                    listener.onListener(0)
                }
            }
            usableHeightPrevious = usableHeightNow
        }
    }

    init {
        activity.window.navigationBarColor = ContextCompat.getColor(activity, R.color.colorWhite)
        // setContentView must have run first, because content has to be a FrameLayout with at
        // least one child for this setup to work.
        val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
        val child = content.getChildAt(0)
        mChildOfContent = child
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener {
            possiblyResizeChildOfContent()
        }
        val frameLayoutParams = mChildOfContent.layoutParams as FrameLayout.LayoutParams
    }

    companion object {
        /**
         * 工具类实现逻辑：通过onGlobalLayout回调检测键盘弹出收回来动态重置可见区域大小,让顶部和底部内容全部显示出来
         */
        fun assistActivity(mActivity: Activity): KeyboardVisUtil {
            return KeyboardVisUtil(mActivity, null)
        }

        fun assistActivity(mActivity: Activity, listener: OnListener?): KeyboardVisUtil {
            return KeyboardVisUtil(mActivity, listener)
        }
    }
}
