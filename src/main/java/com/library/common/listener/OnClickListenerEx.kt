/*
 * Drops clicks within 500 ms of the last accepted one; lastTime lives in the companion, so every
 * instance shares that window, and onOverClick exceptions are printed, not thrown.
 */
package com.library.common.listener

import android.view.View

abstract class OnClickListenerEx : View.OnClickListener {

    companion object {
        private var lastTime: Long = 0
    }

    override fun onClick(v: View) {
        if (System.currentTimeMillis() - lastTime >= 500) {
            lastTime = System.currentTimeMillis()
            try {
                onOverClick(v)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 处理点击事件business
     */
    abstract fun onOverClick(v: View)
}
