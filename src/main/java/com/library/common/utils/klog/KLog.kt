/*
 * Wraps android.util.Log at debug, info and error levels. Each call prints only while isShowLog is
 * true, and a null tag falls back to "KLog".
 */
package com.library.common.utils.klog

import android.util.Log

/**
 * Log output that can be switched off as a whole (KLog.init(false) at start-up).
 */
object KLog {
    private const val TAG = "KLog"
    private var isShowLog = true

    @JvmStatic
    fun init(isShowLog: Boolean) {
        this.isShowLog = isShowLog
    }

    @JvmStatic
    fun d(tag: String?, msg: Any?) {
        // msg.toString() on a null message prints the text "null".
        if (isShowLog) Log.d(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun i(msg: Any?) = i(TAG, msg)

    @JvmStatic
    fun i(tag: String?, msg: Any?) {
        if (isShowLog) Log.i(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: Any?) = e(TAG, msg)

    @JvmStatic
    fun e(tag: String?, msg: Any?) {
        if (isShowLog) Log.e(tag ?: TAG, msg.toString())
    }
}
