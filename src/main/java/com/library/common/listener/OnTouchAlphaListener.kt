/*
 * Dims the touched view and the optional companion view to 0.3 alpha on press, restoring full
 * alpha on release or cancel; disabled views stay as they are.
 */
package com.library.common.listener

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class OnTouchAlphaListener @JvmOverloads constructor(view: View? = null) : View.OnTouchListener {
    var view: View? = null

    init {
        this.view = view
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v === null) return false
        if (v.isEnabled) {
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                v.alpha = 0.3f
                this.view?.alpha = 0.3f
            } else if (event != null && event.action == MotionEvent.ACTION_UP || event != null && event.action == MotionEvent.ACTION_CANCEL) {
                v.alpha = 1f
                this.view?.alpha = 1f
            }
        }
        // Not consuming lets the view's own handling, such as clicks, run; the up event only
        // arrives if that handling takes the down.
        return false
    }

}
