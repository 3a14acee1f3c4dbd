/*
 * Wraps InputMethodManager and ClipboardManager calls. Each helper returns without doing anything
 * when the system service is missing or is not of the expected type.
 */
package com.library.common.utils.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard and clipboard helpers.
 */
object SystemUtil {

    /**
     * 隐藏或显示软键盘 (for the activity's focused view, else its window)
     */
    @JvmStatic
    fun softInputHideOrShow(activity: Activity, show: Boolean) {
        // With no focused view, the decor view stands in. Hiding needs only the view's window
        // token, so any view of the window serves.
        val view = activity.currentFocus ?: activity.window.decorView
        softInputHideOrShow(activity, view, show)
    }

    /**
     * 隐藏或显示软键盘 (for the given view)
     */
    @JvmStatic
    fun softInputHideOrShow(context: Context, view: View, show: Boolean) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        if (show) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } else {
            // Flags 0 asks for the keyboard to be hidden without any extra conditions.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * 复制文本到剪贴板
     */
    @JvmStatic
    fun copyStr(context: Context, text: String?) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        cm.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
