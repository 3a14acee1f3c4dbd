package com.telsanex.kta.pintar.loan.helper

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.alibaba.fastjson.JSONArray
import com.library.common.listener.OnTextWatcherEx
import com.library.view.MyEditText

/**
 * Reports an edit text's events for its page and widget: a paste with the text pasted, and on
 * losing focus when it had focus ([gained ms, lost ms]) and the texts typed meanwhile
 * ([[ms, text]…]). The divider under the field is selected while the field has focus.
 */
class EditTextEventHelper @JvmOverloads constructor(
    private val editText: MyEditText,
    private val divider: View?,
    private var pageId: String,
    private var widgetId: String,
    private var orderId: String = ""
) {
    private var focusTime = 0L
    private var inputArray = JSONArray()
    private var onFocusChangeListener: ((View, Boolean) -> Unit)? = null

    private val textWatcher = object : OnTextWatcherEx() {
        override fun onTextChanged(s: String, len: Int) {
            // Texts set by the code while the field has no focus are not the user's input.
            if (!editText.hasFocus()) return
            val item = JSONArray(2)
            item.add(System.currentTimeMillis())
            item.add(s)
            inputArray.add(item)
        }
    }

    init {
        editText.onEditCopyListener = object : MyEditText.OnEditCopyListener {
            override fun onPaste() {
                EventHelper.editPaste(pageId, widgetId, clipText(), orderId)
            }
        }
        editText.setOnFocusChangeListener { v, hasFocus -> onFocusChange(v, hasFocus) }
        editText.addTextChangedListener(textWatcher)
    }

    private fun clipText(): String {
        val clipboard = editText.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = clipboard?.primaryClip
        if (clip == null || clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(editText.context)?.toString() ?: ""
    }

    private fun onFocusChange(v: View, hasFocus: Boolean) {
        divider?.isSelected = hasFocus
        if (hasFocus) {
            focusTime = System.currentTimeMillis()
        } else if (focusTime != 0L) {
            val focusArray = JSONArray(2)
            focusArray.add(focusTime)
            focusArray.add(System.currentTimeMillis())
            EventHelper.editClearFocus(pageId, widgetId, focusArray, inputArray, orderId)
            focusTime = 0L
            inputArray = JSONArray()
        }
        onFocusChangeListener?.invoke(v, hasFocus)
    }

    /** Called after the helper's own handling of each focus change. */
    fun setOnFocusChangeListener(listener: (View, Boolean) -> Unit) {
        onFocusChangeListener = listener
    }

    fun setPageId(pageId: String) {
        this.pageId = pageId
    }

    fun setWidgetId(widgetId: String) {
        this.widgetId = widgetId
    }

    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    /** Takes the helper's listeners off the edit text. */
    fun destroy() {
        editText.onEditCopyListener = null
        editText.onFocusChangeListener = null
        editText.removeTextChangedListener(textWatcher)
        onFocusChangeListener = null
    }
}
