/*
 * Recolours an optional line view as the watched view gains or loses focus, one colour per state;
 * with a null line nothing happens.
 */
package com.library.common.listener

import android.graphics.Color
import android.view.View

open class OnFocusChangeListenerEx : View.OnFocusChangeListener {
    val line: View?
    public constructor(line: View?) {
        this.line = line;
    }
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            line?.setBackgroundColor(Color.parseColor("#FF526EFB"));
        } else {
            line?.setBackgroundColor(Color.parseColor("#ffefefef"));
        }
    }
}
