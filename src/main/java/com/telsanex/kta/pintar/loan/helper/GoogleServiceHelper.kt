package com.telsanex.kta.pintar.loan.helper

import com.library.common.utils.klog.KLog

/**
 * The answers of Google services' tasks.
 */
object GoogleServiceHelper {
    private const val TAG = "GoogleServiceHelper"

    @JvmStatic
    fun onTaskSuccess(result: Void?) {
        KLog.i(TAG, "task success")
    }
}
