package com.library.base.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.library.R
import com.library.common.listener.OnClickListenerEx
import com.library.databinding.DialogActionSheetBinding
import com.library.view.MyTextView
import unnamed.EditTextReader

/**
 * 底部弹窗
 */
class ActionSheetDialog(context: Context) :
    BaseDialog<DialogActionSheetBinding>(context, R.style.BottomTopDialogStyle) {
    /**
     * Number of items, not counting divider views.
     */
    private var itemSize = 0
    private var maxVisItem = 8
    private val isAddLine = true

    public override fun setContentLayout(inflater: LayoutInflater): DialogActionSheetBinding {
        return DialogActionSheetBinding.inflate(inflater)
    }

    override val dialogGravity: Int
        get() = Gravity.BOTTOM

    override fun initView() {}

    override fun initEvent() {
        viewBinding!!.cancel.setOnClickListener { dismiss() }
    }

    override fun initData() {}

    fun setCancel(cancel: String?): ActionSheetDialog {
        return setCancel(cancel, -1)
    }

    /**
     * An empty or null text and a color of -1 each leave the current value unchanged.
     */
    fun setCancel(cancel: String?, color: Int): ActionSheetDialog {
        if (!TextUtils.isEmpty(cancel))
            viewBinding!!.cancel.text = cancel
        if (color != -1)
            viewBinding!!.cancel.setTextColor(color)
        return this
    }

    fun setTitle(title: String?): ActionSheetDialog {
        return setTitle(title, -1)
    }

    fun setTitle(title: String?, color: Int): ActionSheetDialog {
        if (!TextUtils.isEmpty(title))
            viewBinding!!.title.text = title
        if (color != -1)
            viewBinding!!.title.setTextColor(color)
        return this
    }

    fun setMaxVisItem(maxVisItem: Int) {
        if (this.maxVisItem == maxVisItem) return
        this.maxVisItem = maxVisItem
        // Recompute the fixed height for the new limit: with 8 rows, 8 × dp50 plus 7 × dp1
        // dividers.
        val params: ViewGroup.LayoutParams = viewBinding!!.scrollView.layoutParams
        if (itemSize > maxVisItem) {
            params.height =
                (maxVisItem * getResourceDimen(R.dimen.dp50)) + if (isAddLine) ((maxVisItem - 1) * getResourceDimen(
                    R.dimen.dp1
                )) else 0
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        viewBinding!!.scrollView.layoutParams = params
    }

    fun addItem(str: String?, listener: View.OnClickListener?): ActionSheetDialog {
        return addItem(str, -0xe5e5e6, listener)
    }

    fun addItem(str: String?, colorRes: Int, listener: View.OnClickListener?): ActionSheetDialog {
        itemSize++
        if (itemSize == maxVisItem + 1) {
            val params = viewBinding!!.scrollView.layoutParams
            params.height =
                (maxVisItem * getResourceDimen(R.dimen.dp50)) + if (isAddLine) ((maxVisItem - 1) * getResourceDimen(
                    R.dimen.dp1
                )) else 0

            viewBinding!!.scrollView.layoutParams = params
        }

        if (isAddLine) {
            // A dp1 divider goes before every item but the first, so item k sits at child index
            // 2k.
            if (viewBinding!!.listView.childCount > 0) {
                val view = View(context)
                view.setBackgroundColor(context.resources.getColor(R.color.colorGrayE))
                viewBinding!!.listView.addView(
                    view, ViewGroup.LayoutParams.MATCH_PARENT,
                    getResourceDimen(R.dimen.dp1)
                )
            }
        }
        val myTextView = MyTextView(this.context)
        myTextView.text = str
        myTextView.textSize = 15f
        myTextView.setTextColor(colorRes)
        myTextView.gravity = Gravity.CENTER
        myTextView.height = getResourceDimen(R.dimen.dp50)
        myTextView.width = ViewGroup.LayoutParams.MATCH_PARENT
        myTextView.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                dismiss()
                listener?.onClick(v)
            }
        })
        viewBinding!!.listView.addView(myTextView)
        return this
    }

    fun removeItem(str: String): ActionSheetDialog {
        val count = viewBinding!!.listView.childCount
        for (i in 0 until count) {
            val childAt = viewBinding!!.listView.getChildAt(i)
            // Dividers are plain Views, so only items match; the loop stops at the first match
            // because removal shifts indices.
            if (childAt is MyTextView && EditTextReader.readText(childAt) == str) {
                removeAt(i)
                break
            }
        }
        return this
    }

    /**
     * position is a child index of listView that counts dividers, as in removeItem(str).
     */
    fun removeItem(position: Int): ActionSheetDialog {
        removeAt(position)
        return this
    }

    private fun removeAt(pos: Int) {
        itemSize--
        if (itemSize == maxVisItem) {
            val params: ViewGroup.LayoutParams = viewBinding!!.scrollView.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            viewBinding!!.scrollView.layoutParams =params
        }
        if (isAddLine) {
            // Removing at pos-1 twice drops the divider before the item, then the item itself.
            if (pos != 0) {
                viewBinding!!.listView.removeViewAt((pos - 1))
                viewBinding!!.listView.removeViewAt((pos - 1))
            } else {
                // The first item takes the following divider with it, unless it is the only child.
                if (viewBinding!!.listView.childCount > 1) {
                    viewBinding!!.listView.removeViewAt(pos)
                    viewBinding!!.listView.removeViewAt(pos)
                } else {
                    viewBinding!!.listView.removeViewAt(pos)
                }
            }
        } else {
            viewBinding!!.listView.removeViewAt(pos)
        }
    }

}
