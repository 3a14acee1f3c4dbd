/*
 * Swaps an EditText's text size between two sp values as its content turns empty or non-empty. The
 * Kotlin textSize setter takes sp units. isHaveText holds the previous state, so the larger size
 * is applied only once per empty-to-filled transition. Until the first change, the field keeps its
 * own size.
 */
package com.telsanex.kta.pintar.loan.listener

import android.widget.EditText

import com.library.common.listener.OnTextWatcherEx

open class OnTextChangeSizeListener(val editText: EditText,
                                    val hasTextSizeSP: Float,
                                    val noTextSizeSP: Float) : OnTextWatcherEx() {

    var isHaveText = false

    override fun onTextChanged(s: String, len: Int) {
        when {
            // 没有内容
            (len == 0) -> {
                this.isHaveText = false
                this.editText.textSize = this.noTextSizeSP
            }

            // 有内容并且上一次没有内容
            !this.isHaveText -> {
                this.isHaveText = true
                this.editText.textSize = this.hasTextSizeSP
            }
        }
    }

}
