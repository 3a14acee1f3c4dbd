/*
 * Reduces TextWatcher to one abstract callback that gets the new text as a String with its length;
 * the before and after hooks do nothing.
 */
package com.library.common.listener

import android.text.Editable
import android.text.TextWatcher

abstract class OnTextWatcherEx : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val str=s.toString();
        // Resolves to the abstract String overload, not back into this method.
        onTextChanged(str, str.length);
    }

    override fun afterTextChanged(s: Editable?) {

    }

    abstract fun onTextChanged(s: String, len: Int)
}
