/*
 * Shows a toast for an API error only while isShow is true and the code is not "404" or one of
 * four ApiErrorCodes constants. The message is logged first, and a null message is shown as empty
 * text.
 */
package com.library.network.utils

import com.library.common.utils.activity.ToastUtils
import com.library.common.utils.klog.KLog
import unnamed.ApiErrorCodes
import unnamed.ApiException
import unnamed.ListUtils

object NetToastUtils {
    // 是否显示错误弹窗
    var isShow = false

    fun toast(e: ApiException) {
        // 不显示
        if (!isShow) {
            return
        }
        if ("404" == e.code) return

        // 以下错误码不提示
        if (ApiErrorCodes.CODE_1 == e.code) return
        if (ApiErrorCodes.CODE_2 == e.code) return
        if (ApiErrorCodes.CODE_3 == e.code) return
        if (ApiErrorCodes.CODE_4 == e.code) return


        var message = e.message

        if (ListUtils.isEmpty(message)) {
            message = e.message
        }
        KLog.i("NetToastUtils", "message = ${message}")
        ToastUtils.show(message ?: "")
    }
}
