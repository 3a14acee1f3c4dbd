/*
 * Builds a confirm-style dialog on the base dialog: setters fill the title and up to two buttons
 * in the binding and return the same dialog, so calls chain before show. A button click calls the
 * caller's listener, then closes the dialog.
 */
package com.library.base.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.library.common.listener.OnClickListenerEx
import com.library.databinding.DialogAlertBinding

class AlertDialog(context: Context) : BaseDialog<DialogAlertBinding>(context) {

    override fun initView() {
    }

    override fun initEvent() {
    }

    override fun initData() {
    }

    override fun show() {
        super.show()
    }

    /**
     * Passes -1 as the color, which the full overload reads as keeping the current text color.
     */
    fun setNegativeButton(text: String?, listener: View.OnClickListener?): AlertDialog {
        return setNegativeButton(text = text, color = -1, listener = listener)
    }

    fun setPositiveButton(text: String?, listener: View.OnClickListener?): AlertDialog {
        return setPositiveButton(text = text, color = -1, listener = listener)
    }

    fun setTitle(title: String?): AlertDialog {
        viewBinding!!.title.text = title
        return this
    }

    override fun setContentLayout(inflater: LayoutInflater): DialogAlertBinding {
        return DialogAlertBinding.inflate(inflater)
    }

    /**
     * A null or empty text hides the button with GONE so it takes no space. The click handler is
     * set either way, so with a null listener a click still closes the dialog.
     */
    fun setNegativeButton(text: String?, color: Int, listener: View.OnClickListener?): AlertDialog {
        if (TextUtils.isEmpty(text)) {
            viewBinding!!.neg.visibility = View.GONE
        } else {
            viewBinding!!.neg.visibility = View.VISIBLE
            viewBinding!!.neg.text = text
        }
        if (color != -1) {
            viewBinding!!.neg.setTextColor(color)
        }
        // The listener runs before dismiss, so it is called while the dialog is still open.
        viewBinding!!.neg.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                listener?.onClick(v)
                dismiss()
            }
        })
        return this
    }

    /**
     * Same rules as the negative button, applied to the pos view.
     */
    fun setPositiveButton(text: String?, color: Int, listener: View.OnClickListener?): AlertDialog {
        if (TextUtils.isEmpty(text)) {
            viewBinding!!.pos.visibility = View.GONE
        } else {
            viewBinding!!.pos.visibility = View.VISIBLE
            viewBinding!!.pos.text = text
        }
        if (color != -1) {
            viewBinding!!.pos.setTextColor(color)
        }
        viewBinding!!.pos.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                listener?.onClick(v)
                dismiss()
            }
        })
        return this
    }

    /**
     * Unlike the button setters, this color is always applied, even -1.
     */
    fun setTitle(title: String?, color: Int): AlertDialog {
        viewBinding!!.title.text = title
        viewBinding!!.title.setTextColor(color)
        return this
    }

}
