/*
 * An EditText with no background that stops Enter once maxLines is reached, can refuse paste, and
 * offers preset input formats. Each format setter assigns a new filters array, so only the filters
 * of the last setter called stay active. Price mode is the one format with state: setFormatPrice
 * installs a price filter and a watcher that drops a leading zero, and removePrice takes both off.
 * filterPhone is a static length rule for phone numbers.
 */
package com.library.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import com.library.base.app.BaseApp
import com.library.common.listener.OnTextWatcherEx
import com.library.common.utils.activity.SystemUtil
import unnamed.ByteLengthInputFilter
import unnamed.EditTouchListener
import unnamed.EmojiInputFilter
import unnamed.PasswordInputFilter
import unnamed.PriceInputFilter
import unnamed.SpaceInputFilter
import unnamed.ContactNameInputFilter
import unnamed.TextInputFilter
import unnamed.IdCardValidator

class MyEditText : AppCompatEditText, View.OnKeyListener {
    /**
     * Non-null only while price mode is on; removePrice uses it to detach the watcher.
     */
    private var onPriceTextWatcher: OnTextWatcherEx? = null
    /**
     * Also marks price mode as active: while set, later setFormatPrice calls change nothing, not
     * even the listener or the decimal choice.
     */
    private var inputPriceFilter: InputFilter? = null

    // 是否禁止粘贴操作
    private var isDisablePaste = false
    // 编辑器监听事件
    var onEditCopyListener: OnEditCopyListener? = null

    constructor(context: Context): super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Each constructor ends here. The touch listener set here is replaced by any later
     * setOnTouchListener call.
     */
    private fun init(attrs: AttributeSet?) {
        // 添加无背景
        background = null
        // 添加按键监听
        setOnKeyListener(this)
        // 添加触摸监听
        setOnTouchListener(EditTouchListener(this))
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes both the down and up Enter events, so no new line is added once
        // lineCount has reached maxLines.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // 按回车时，行数已达上限则拦截
            if (lineCount >= maxLines) {
                return true
            }
        }
        return false
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // The listener hears about a paste even when pasting is disabled, because it is called
        // before the disable check.
        if (onEditCopyListener != null) {
            when (id) {
                android.R.id.paste -> {
                    // 粘贴
                    onEditCopyListener?.onPaste()
                }
                else -> {
                }
            }
        }
        return if (isDisablePaste) {
            if (android.R.id.paste == id) {
                // Returning false without calling super means the clipboard text is never
                // inserted.
                false
            } else {
                super.onTextContextMenuItem(id)
            }
        } else {
            super.onTextContextMenuItem(id)
        }
    }

    override fun setVisibility(visibility: Int) {
        // Calls that would not change visibility do not reach super.
        if (visibility != this.visibility) {
            super.setVisibility(visibility)
        }
    }

    /**
     * 展示键盘
     */
    fun showKeyboard() {
        // 请求焦点
        isFocusable = true
        isFocusableInTouchMode = true
        // Focus is taken before the soft keyboard is asked for, and the keyboard is only shown
        // when an activity is current.
        requestFocus()

        // 显示键盘
        BaseApp.app().currentActivity?.let {
            SystemUtil.softInputHideOrShow(it, true)
        }
    }

    /**
     * 设置长度
     *
     * @param max 最大长度
     */
    fun setMaxAndEmoji(max: Int) {
        // Emoji 过滤、长度 过滤
        filters = arrayOf(EmojiInputFilter(), ByteLengthInputFilter(max))
    }

    /**
     * 设置长度
     *
     * @param max 最大长度
     */
    fun setMaxLength(max: Int) {
        // 长度 过滤
        filters = arrayOf(ByteLengthInputFilter(max))
    }

    /**
     * 设置 No Emoji
     */
    fun setNoEmoji() {
        // 表情过滤
        filters = arrayOf(EmojiInputFilter())
    }

    /**
     * 设置密码格式
     */
    fun setFormatPassword() {
        // 密码过滤、长度 过滤
        filters = arrayOf(PasswordInputFilter(), ByteLengthInputFilter(12))
    }

    /**
     * 设置身份证格式
     */
    fun setFormatIdCard() {
        // 空格过滤、长度 过滤
        filters = arrayOf(SpaceInputFilter(), ByteLengthInputFilter(16))
    }

    /**
     * 设置联系人姓名格式
     */
    fun setFormatContactName() {
        // 联系人过滤、长度 过滤
        inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // Together with the filters, this replaces the input type set in XML.
        filters = arrayOf(ContactNameInputFilter(), ByteLengthInputFilter(50))
    }

    /**
     * 设置银行卡格式
     */
    fun setFormatBankCard() {
        // 长度过滤、空格过滤
        filters = arrayOf(ByteLengthInputFilter(16), SpaceInputFilter())
    }

    /**
     * 设置BCA银行卡格式
     */
    fun setFormatBankCardByBCA() {
        // 长度过滤、空格过滤
        filters = arrayOf(ByteLengthInputFilter(10), SpaceInputFilter())
    }

    /**
     * 设置 YinNi 格式
     */
    fun setFormatYinNi() {
        inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // TextInputFilter(1) replaces every filter, including any length limit set earlier.
        filters = arrayOf(TextInputFilter(1))
    }

    /**
     * 设置手机号格式
     */
    fun setPhone() {
        // 手机号过滤
        filters = arrayOf(TextInputFilter(0))
    }

    /**
     * 设置是否禁止粘贴
     */
    fun setDisablePaste(disablePaste: Boolean) {
        // Checked only for paste in onTextContextMenuItem; copy and cut still work.
        isDisablePaste = disablePaste
    }

    /**
     * 设置密码可见性
     *
     * @param isVis 是否可见
     */
    fun setPasswordVis(isVis: Boolean) {
        // 设置明文、密文
        transformationMethod = if (isVis) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            // Changing the transformation method re-applies the text, so the cursor is then moved
            // back to the end.
            PasswordTransformationMethod.getInstance()
        }
        // 设置光标跳转到末尾
        setSelection(text?.length ?: 0)
    }

    /**
     * 设置价格格式
     */
    fun setFormatPrice(isHasFloat: Boolean) = setFormatPrice(isHasFloat, null)

    /**
     * 设置价格格式
     */
    fun setFormatPrice(isHasFloat: Boolean, listener: OnInputListener?) {
        // Guarded so that the watcher is added only once; without it, repeat calls would stack
        // watchers that each strip a zero.
        if (inputPriceFilter == null) {
            // 添加 请求数字输入法
            isSingleLine = true
            // 2 is InputType.TYPE_CLASS_NUMBER, which asks for a numeric keyboard; 8194 adds
            // TYPE_NUMBER_FLAG_DECIMAL, its decimal key.
            setRawInputType(if (isHasFloat) 8194 else 2)

            // 添加 金额过滤器
            inputPriceFilter = PriceInputFilter().also {
                // This assigns a one-element array, dropping any length or emoji filter set
                // before.
                filters = arrayOf(it)
            }

            // 去掉数字开头多余的 0
            onPriceTextWatcher = object : OnTextWatcherEx() {
                override fun onTextChanged(string: String, len: Int) {
                    var stringEx = string
                    // For example, "05" is changed to "5"; setText calls this watcher again with
                    // "5", which is passed to the listener, and then the outer call passes "5"
                    // once more.
                    if (stringEx.startsWith("0") && len > 1 && IdCardValidator.toDoubleOrZero(stringEx).toInt() > 0) {
                        stringEx = stringEx.substring(1)
                        setText(stringEx)
                        setSelection(stringEx.length)
                    }

                    // 调用回调
                    listener?.onInput(stringEx)
                }
            }.also {
                addTextChangedListener(it)
            }
        }
    }

    /**
     * 去除价格格式
     */
    fun removePrice() {
        if (inputPriceFilter != null) {
            inputPriceFilter = null
            // Clears every filter, not only the price one.
            filters = arrayOf()
        }
        if (onPriceTextWatcher != null) {
            removeTextChangedListener(onPriceTextWatcher)
            onPriceTextWatcher = null
        }
    }

    /**
     * 设置文本，并将光标移到末尾
     */
    fun setTextEx(@StringRes resId: Int) {
        try {
            val text = resources.getText(resId)
            setTextEx(text)
        } catch (e: Exception) {
            // If the resource lookup throws, the id's number itself becomes the text.
            setTextEx(resId.toString())
        }
    }

    /**
     * 设置文本，并将光标移到末尾
     */
    fun setTextEx(str: CharSequence) {
        if (TextUtils.isEmpty(str)) {
            // Empty text leaves the cursor where setText puts it.
            setText("")
        } else {
            setText(str)
            setSelection(text?.length ?: 0)
        }
    }

    companion object {
        /**
         * The phone field's filter (TextInputFilter mode 0): at most 12 characters, 13 when the
         * number starts with "0".
         */
        @JvmStatic
        fun filterPhone(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            // 删除选中内容时不处理
            if (dstart < dend && (source == null || source.isEmpty())) {
                // Deleting a selection needs no length check.
                return null
            }
            // Returning null accepts the input unchanged, returning "" rejects it, and any other
            // value is the part of source that is kept.
            val oldValues = dest?.toString() ?: ""
            val addValues = source?.toString() ?: ""

            // 已输入长度、待输入长度
            val oldLen = oldValues.length - (dend - dstart)
            val addLen = addValues.length
            // At position 0 the new text sets the prefix, so the 13-character limit depends on
            // whether the pasted text starts with "0"; elsewhere it depends on the existing text.
            if (dstart == 0) {
                // 光标位置在前面
                if (oldLen == if (addValues.startsWith("0")) 13 else 12) {
                    return ""
                }
                // Example: existing "0812345678" (10 characters), typing "12345" at the end, so
                // dstart is 10; the limit is 13, 10+5 exceeds it, and index 3 keeps "123".
                if (addLen + oldLen > if (addValues.startsWith("0")) 13 else 12) {
                    // 需要添加的字数
                    val index = (if (addValues.startsWith("0")) 13 else 12) - oldLen
                    // If oldLen already exceeds the limit, index is negative and max(0, ...) turns
                    // the result into "".
                    return addValues.substring(0, Math.max(0, Math.min(addValues.length, index)))
                }
            } else {
                // 其他位置
                if (oldLen == if (oldValues.startsWith("0")) 13 else 12) {
                    return ""
                }
                if (addLen + oldLen > if (oldValues.startsWith("0")) 13 else 12) {
                    // 需要添加的字数
                    val index = (if (oldValues.startsWith("0")) 13 else 12) - oldLen
                    return addValues.substring(0, Math.max(0, Math.min(addValues.length, index)))
                }
            }
            return null
        }
    }

    // 输入监听
    interface OnInputListener {
        fun onInput(str: String?)
    }

    // 编辑器监听事件
    interface OnEditCopyListener {
        fun onPaste()
    }
}
