/*
 * Builds a form row: a title plus two MyEditText fields, content and subContent, of which
 * contentLoc picks one. That choice decides which field setContentText fills (hiding the other),
 * which one setContentEditer enables, and which one the content getters return. Clicks on the root
 * or firstDivider reach the listener's onClick only while the row is read-only. Text changes in
 * either field go to onContentChange. The ids from bindEvent are kept so each EditTextEventHelper
 * built by setContentEditer(true) gets them.
 */
package com.telsanex.kta.pintar.loan.ui.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.CycleInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.LayoutTextMultiBinding
import com.telsanex.kta.pintar.loan.helper.EditTextEventHelper
import com.telsanex.kta.pintar.loan.listener.OnTextMultiListener
import com.library.common.listener.OnClickListenerEx
import com.library.common.listener.OnTextWatcherEx
import com.library.common.listener.OnTouchAlphaListener
import com.library.common.utils.activity.DensityUtil
import com.library.view.MyEditText

import unnamed.EditTextReader

class TextMultiLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutTextMultiBinding
    private var onTextMultiListener: OnTextMultiListener? = null
    /**
     * 1 selects content, and any other value selects subContent in every when below; it is
     * assigned only during init.
     */
    private var contentLoc = 1
    /**
     * These ids start empty; bindEvent fills them before or after a helper exists, and a helper
     * built later receives the stored values.
     */
    private var pageId = ""
    private var widgetId = ""
    private var orderId = ""
    /**
     * Non-null only while the selected field is editable.
     */
    private var editTextEventHelper: EditTextEventHelper? = null

    init {
        // Inflated without attaching and then added, so the binding is bound to the inflated item
        // itself.
        val item = LayoutInflater.from(context).inflate(R.layout.layout_text_multi, this, false)
        addView(item)
        binding = bindChildren(item)
        initView(attrs)
    }

    private fun bindChildren(item: View) = LayoutTextMultiBinding.bind(item)

    private fun initView(attrs: AttributeSet?) {
        // Attributes are read by raw index into R.styleable.TextMultiLayout, so each index must
        // match that styleable's attribute order. Sizes default to 16dp converted to pixels.
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextMultiLayout)
        val textSize = array.getDimension(9, DensityUtil.dip2px(16f).toFloat())
        val textSize1 = array.getDimension(4, DensityUtil.dip2px(16f).toFloat())
        val controlPadding = array.getDimensionPixelOffset(7, DensityUtil.dip2px(16f))
        val titleText = array.getString(8)
        val firstValue = array.getString(3)
        val secondValue = array.getString(1)
        array.getBoolean(0, false)
        val hasLineVis = array.getBoolean(5, false)
        val hasRightVis = array.getBoolean(6, false)
        // Defaults to 1, the content field.
        val secondToRightValue = array.getInteger(2, 1)
        array.recycle()

        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the sizes from being
        // scaled again.
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.content.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize1)
        binding.subContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize1)
        // Only the top padding of subContent changes; its other sides keep their layout values.
        binding.subContent.setPadding(
            binding.subContent.paddingLeft, controlPadding,
            binding.subContent.paddingRight, binding.subContent.paddingBottom
        )
        // Must be set before the calls below, since each of them branches on contentLoc.
        contentLoc = secondToRightValue
        setTitleText(titleText)
        setContentText(firstValue, secondValue)
        // Starts read-only: the divider is visible, the root is enabled for clicks and no helper
        // is attached.
        setContentEditer(false)
        setLineVis(hasLineVis)
        setRightViewVis(hasRightVis)

        // Caps the content field at half the screen width.
        binding.content.maxWidth = DensityUtil.getScreenWidth() /2
        //点击事件
        binding.firstDivider.setOnTouchListener(OnTouchAlphaListener(binding.root))
        // The first divider is gone while editing, so this click only fires in read-only mode.
        binding.firstDivider.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                if (onTextMultiListener != null) {
                    onTextMultiListener!!.onClick()
                }
            }
        })

        binding.root.setOnTouchListener(OnTouchAlphaListener())
        // setContentEditer sets root.isEnabled to the opposite of the edit flag, so a disabled
        // root drops these clicks while editing.
        binding.root.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                if (onTextMultiListener != null) {
                    onTextMultiListener!!.onClick()
                }
            }
        })

        //文本框change事件
        binding.content.addTextChangedListener(object : OnTextWatcherEx() {
            // Both watchers call the same callback, so the listener cannot tell which field
            // changed.
            override fun onTextChanged(s: String, len: Int) {
                if (onTextMultiListener != null) {
                    onTextMultiListener!!.onContentChange(s, len)
                }
            }
        })
        binding.subContent.addTextChangedListener(object : OnTextWatcherEx() {
            override fun onTextChanged(s: String, len: Int) {
                if (onTextMultiListener != null) {
                    onTextMultiListener!!.onContentChange(s, len)
                }
            }
        })
    }

    /**
     * Updates the current helper as well as the stored ids, so calling this before or after
     * setContentEditer(true) reaches the helper either way.
     */
    fun bindEvent(pageId: String, widgetId: String, orderId: String = "") {
        this.pageId = pageId
        this.widgetId = widgetId
        this.orderId = orderId
        editTextEventHelper?.setPageId(pageId)
        editTextEventHelper?.setWidgetId(widgetId)
        editTextEventHelper?.setOrderId(orderId)
    }

    /**
     * Leaves the title color red until normal() is called. CycleInterpolator(4) makes the 0-to-8
     * translation swing between -8 and 8 pixels four times in 300 ms, ending at 0.
     */
    fun error() {
        binding.title.setTextColor(0xFFA53825.toInt())
        val anim = ObjectAnimator.ofFloat(binding.title, "translationX", 0.0F, 8.0F).setDuration(300)
        anim.interpolator = CycleInterpolator(4F)
        anim.start()
    }

    /**
     * Reads whichever field contentLoc selects, matching contentText.
     */
    val content: String get() {
        return when (contentLoc) {
            1 -> EditTextReader.getTextString(binding.content)
            else -> EditTextReader.getTextString(binding.subContent)
        }
    }

    val contentText: MyEditText get() {
        return when (contentLoc) {
            1 -> binding.content
            else -> binding.subContent
        }
    }

    /**
     * Restores the title color changed by error(); it does not touch a running shake.
     */
    fun normal() {
        binding.title.setTextColor(0xFF191F39.toInt())
    }

    /**
     * Called from init with false and may be called again later. Each call toggles read-only
     * versus editable for the selected field only.
     */
    fun setContentEditer(isEditer: Boolean) {
        binding.firstDivider.visibility = if (isEditer) View.GONE else View.VISIBLE
        binding.root.isEnabled = !isEditer
        // The previous helper is destroyed and dropped on every call, so disabling leaves none and
        // enabling builds a fresh one with the stored ids.
        editTextEventHelper?.destroy()
        editTextEventHelper = null
        //内容
        when (contentLoc) {
            1 -> {
                if (isEditer) {
                    editTextEventHelper = EditTextEventHelper(binding.content, binding.secondDivider, pageId, widgetId, orderId)
                }
                binding.content.isEnabled = isEditer
                binding.content.isFocusable = isEditer
                binding.content.isFocusableInTouchMode = isEditer
                // The unselected field is only disabled; its focus flags stay as they were.
                binding.subContent.isEnabled = false
            }
            else -> {
                if (isEditer) {
                    editTextEventHelper = EditTextEventHelper(binding.subContent, binding.secondDivider, pageId, widgetId, orderId)
                }
                binding.content.isEnabled = false
                binding.subContent.isEnabled = isEditer
                binding.subContent.isFocusable = isEditer
                binding.subContent.isFocusableInTouchMode = isEditer
            }
        }
    }

    /**
     * 设置内容值
     * @param str             文本
     * @param hint            提示
     */
    @JvmOverloads
    fun setContentText(
        str: String?,
        hint: String? = null
    ) {
        // A null str becomes an empty text, and a null hint leaves the existing hint. The other
        // field is hidden, but the selected one is not made visible here; for example, with
        // contentLoc 2, setContentText("abc") fills subContent and hides content.
        when (contentLoc) {
            1 -> {
                binding.content.setTextEx(str ?: "")
                hint?.let {
                    binding.content.hint = it
                }
                binding.subContent.visibility = View.GONE
            }
            else -> {
                binding.subContent.setTextEx(str ?: "")
                hint?.let {
                    binding.subContent.hint = it
                }
                binding.content.visibility = View.GONE
            }
        }
    }

    /** 设置 银行卡  */
    fun setEditTypeToBank(isBCA: Boolean) {
        // The formatter is chosen by isBCA and applied to both fields whatever contentLoc is. The
        // input type is then set to numeric on each field.
        if (isBCA) {
            binding.content.setFormatBankCardByBCA()
        } else {
            binding.content.setFormatBankCard()
        }
        binding.content.inputType = InputType.TYPE_CLASS_NUMBER
        if (isBCA) {
            binding.subContent.setFormatBankCardByBCA()
        } else {
            binding.subContent.setFormatBankCard()
        }
        binding.subContent.inputType = InputType.TYPE_CLASS_NUMBER
    }

    /** 设置  KTP */
    fun setEditTypeToIdCard() {
        // Formats both fields the same way and sets both to numeric input.
        binding.content.setFormatIdCard()
        binding.content.inputType = InputType.TYPE_CLASS_NUMBER
        binding.subContent.setFormatIdCard()
        binding.subContent.inputType = InputType.TYPE_CLASS_NUMBER
    }

    /** 设置月薪  */
    fun setEditTypeToMonthPrice() {
        // Applies to both fields; the input type is left unchanged.
        binding.content.setFormatPrice(false)
        binding.subContent.setFormatPrice(false)
    }

    /** 设置姓名  */
    fun setEditTypeToName() {
        // Applies the same formatting as setEditTypeToYinNi.
        binding.content.setFormatYinNi()
        binding.subContent.setFormatYinNi()
    }

    fun setEditTypeToYinNi() {
        binding.content.setFormatYinNi()
        binding.subContent.setFormatYinNi()
    }

    /**
     * 虚线设置是否可见
     * @param vis   vis
     */
    fun setLineVis(vis: Boolean) {
        // secondDivider is also handed to the helper when editing is enabled.
        if (vis) {
            binding.secondDivider.visibility = View.VISIBLE
        } else {
            binding.secondDivider.visibility = View.GONE
        }
    }

    /**
     * 回调
     * @param listener   listener
     */
    fun setOnTextMultiListener(listener: OnTextMultiListener) {
        // Replaces any earlier listener, so only one receives callbacks.
        this.onTextMultiListener = listener
    }

    /**
     * 文字右边ICON 设置是否可见
     * @param vis   vis
     */
    fun setRightViewVis(vis: Boolean) {
        // Changes only the visibility of clearIcon; no click handling is attached to it here.
        if (vis) {
            binding.clearIcon.visibility = View.VISIBLE
        } else {
            binding.clearIcon.visibility = View.GONE
        }
    }

    /**
     * 设置标题
     * @param str  str
     */
    fun setTitleText(str: String?) {
        // A null str clears the title.
        binding.title.text = str
    }
}
