/*
 * Shows short, centered toasts through one shared Toast. It cancels the previous toast before
 * showing a new one, so rapid calls replace each other instead of queuing. Calls made off the main
 * thread go through ColorUtils2.runOnMainThread. Null or empty text shows nothing.
 */
package com.library.common.utils.activity

import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import com.library.base.app.BaseApp
import unnamed.ColorUtils2
import unnamed.DeferredActionRunnable
import unnamed.ListUtils

/**
 * description :  防止频繁 toast
 */
object ToastUtils {
    private var mToast: Toast? = null
    private fun createToast(charSequence: CharSequence?) {
        if (charSequence == null) {
            return
        }
        if (TextUtils.isEmpty(charSequence)) {
            return
        }
        // Cancelling first keeps at most one of these toasts on screen.
        cancelToast()
        mToast = Toast.makeText(BaseApp.app(), "", Toast.LENGTH_SHORT)
        mToast?.setText(charSequence)
        mToast?.setText(charSequence)
        mToast?.duration = Toast.LENGTH_SHORT
        mToast?.setGravity(Gravity.CENTER, 0, 0)
        mToast?.show()
    }

    fun cancelToast() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ColorUtils2.runOnMainThread { this.mToast?.cancel() }
        } else {
            this.mToast?.cancel()
        }
    }

    fun show(@StringRes resId: Int) {
        show(BaseApp.app().getString(resId))
    }

    @JvmStatic
    fun show(charSequence: CharSequence?) {
        if (charSequence == null) {
            return
        }
        if (ListUtils.isEmpty(charSequence.toString())) {
            return
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ColorUtils2.runOnMainThread(DeferredActionRunnable(charSequence, 6))
        } else {
            createToast(charSequence)
        }
    }

    /**
     * Skips the thread check in show, so it relies on the caller already being on the main thread.
     */
    @JvmStatic
    fun showToastDirect(sequence: CharSequence?) {
        createToast(sequence)
    }
}
