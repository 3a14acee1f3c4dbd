package com.library.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import com.google.android.material.button.MaterialButton
import com.library.R
import com.library.common.listener.OnTouchAlphaListener

/**
 * MaterialButton
 */
class MyButton : MaterialButton {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.materialButtonStyle) : super(context, attrs, defStyleAttr)

    /**
     * 变颜色 从 start 到 end 字符串
     *
     * @param color 0x12345678
     */
    fun textColor(color: Int, start: Int, end: Int) {
        // Applies the span to the current text. start and end index into that text.
        textColor(text, color, start, end)
    }

    /**
     * 变颜色 从 start 到 end 字符串
     *
     *
     * str 为 null 赋值空
     *
     * @param color 0x12345678
     */
    fun textColor(str: CharSequence?, color: Int, start: Int, end: Int) {
        setTextBySpan(str, ForegroundColorSpan(color), start, end)
    }

    /**
     * 文本尺寸 从 start 到 end 字符串
     *
     * @param size 单位 dp
     */
    fun textSize(size: Int, start: Int, end: Int) {
        textSize(text, size, start, end)
    }

    /**
     * 文本尺寸 从 start 到 end 字符串
     *
     *
     * str 为 null 赋值空
     *
     * @param size 单位 dp
     */
    fun textSize(str: CharSequence?, size: Int, start: Int, end: Int) {
        // The second argument true makes size count in dp, not pixels.
        setTextBySpan(str, AbsoluteSizeSpan(size, true), start, end)
    }

    /**
     * 设置加粗
     */
    fun bold() {
        // This assigns rather than ORs the flags, so it clears every other paint flag, including
        // an earlier delLine() or underLine().
        paint.flags = Paint.FAKE_BOLD_TEXT_FLAG
    }

    /**
     * 设置加粗 从 start 到 end 字符串
     */
    fun bold(start: Int, end: Int) {
        bold(text, start, end)
    }

    /**
     * 设置加粗 从 start 到 end 字符串
     *
     *
     * str 为 null 赋值空
     */
    fun bold(str: CharSequence?, start: Int, end: Int) {
        setTextBySpan(str, StyleSpan(Typeface.BOLD), start, end)
    }

    /**
     * 设置删除线
     */
    fun delLine() {
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        paint.isAntiAlias = true
    }

    /**
     * 设置删除线 从 start 到 end 字符串
     */
    fun delLine(start: Int, end: Int) {
        delLine(text, start, end)
    }

    /**
     * 设置删除线 从 start 到 end 字符串
     *
     *
     * str 为 null 赋值空
     */
    fun delLine(str: CharSequence?, start: Int, end: Int) {
        setTextBySpan(str, StrikethroughSpan(), start, end)
    }

    /**
     * 设置下划线
     */
    fun underLine() {
        paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // The flag assignment above cleared anti-aliasing, so it is switched back on.
        paint.isAntiAlias = true
    }

    /**
     * 设置下划线 从 start 到 end 字符串
     */
    fun underLine(start: Int, end: Int) {
        underLine(text, start, end)
    }

    /**
     * 设置下划线 从 start 到 end 字符串
     *
     *
     * str 为 null 赋值空
     */
    fun underLine(str: CharSequence?, start: Int, end: Int) {
        setTextBySpan(str, UnderlineSpan(), start, end)
    }

    /**
     * 设置文本带有 Span
     *
     * @param what  new ForegroundColorSpan(getRes().getColor(R.color.blue_0B84F9))
     *
     *
     * new AbsoluteSizeSpan(12 * Res.getDensity(), true)
     *
     *
     * new StyleSpan(Typeface.BOLD)
     */
    fun setSpan(start: Int, end: Int, vararg what: Any?) {
        setSpan(text, start, end, *what)
    }

    /**
     * 设置文本带有 Span
     *
     *
     * str 为 null 赋值空
     *
     * @param span new ForegroundColorSpan(getRes().getColor(R.color.blue_0B84F9))
     *
     *
     * new AbsoluteSizeSpan(12 * Res.getDensity(), true)
     *
     *
     * new StyleSpan(Typeface.BOLD)
     */
    fun setSpan(str: CharSequence?, start: Int, end: Int, vararg span: Any?) {
        var str = str
        // Null or empty text is set as is, with no spans.
        if (!TextUtils.isEmpty(str)) {
            if (span.isNotEmpty()) {
                val sb = SpannableString(str)
                for (item in span) {
                    // Every span gets the same range. start..end must lie within the text with
                    // start <= end, or setSpan throws. EXCLUSIVE_EXCLUSIVE means text inserted at
                    // either edge is not covered.
                    sb.setSpan(item, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                str = sb
            }
        }
        text = str
    }

    /**
     * Each call installs a new alpha touch listener, replacing any touch listener set earlier.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        // 添加按下效果
        setOnTouchListener(OnTouchAlphaListener())
    }

    /**
     * Skips the call when visibility is unchanged.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility != this.visibility) {
            super.setVisibility(visibility)
        }
    }

    /**
     * 设置滚动
     *
     * setMaxLines(int maxlines);
     */
    fun setScroll() {
        // Scrolling only has an effect once maxLines limits the visible height.
        movementMethod = ScrollingMovementMethod.getInstance()
    }

    /**
     * 设置文本带有 Span
     *
     *
     * str 为 null 赋值空
     *
     * @param span new ForegroundColorSpan(getRes().getColor(R.color.blue_0B84F9))
     *
     *
     * new AbsoluteSizeSpan(12 * Res.getDensity(), true)
     *
     *
     * new StyleSpan(Typeface.BOLD)
     */
    private fun setTextBySpan(str: CharSequence?, span: Any?, start: Int, end: Int) {
        var str = str
        if (!TextUtils.isEmpty(str)) {
            val sb = SpannableString(str)
            sb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            str = sb
        }
        text = str
    }
}
