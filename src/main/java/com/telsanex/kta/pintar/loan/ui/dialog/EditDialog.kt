/*
 * Shows a single-input dialog that taps outside cannot cancel, and passes the typed text to an
 * optional OnEditDialogListener when the confirm text is tapped. setContentLayout inflates the
 * layout and builds the binding that initView and initEvent use. The companion offers
 * updateFocusColor for the confirm button's background and onCancelClick, which dismisses the
 * dialog.
 */
package com.telsanex.kta.pintar.loan.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.DialogEditBinding
import com.library.base.dialog.BaseDialog
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil
import com.library.view.MyEditText
import com.library.view.MyImageView
import com.library.view.MyTextView

import unnamed.CallbackAdapter
import unnamed.EditTextReader
import unnamed.ViewClickDispatcher

class EditDialog(context: Context) : BaseDialog<DialogEditBinding>(context) {

    /**
     * Stays null until setOnEditDialogListener is called; confirm taps before that read the text
     * and drop it.
     */
    private var onEditDialogListener: OnEditDialogListener? = null

    override fun initEvent() {
        // Registers CallbackAdapter as the text watcher for inputEditText through the confirm
        // button's bindTextWatchers.
        viewBinding!!.sureTextView.bindTextWatchers(CallbackAdapter(this, 7), viewBinding!!.inputEditText)
    }

    override fun initView() {
        viewBinding!!.closeImageView.setOnClickListener(ViewClickDispatcher(this, 1))
        viewBinding!!.sureTextView.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                val content: String = EditTextReader.getText(viewBinding!!.inputEditText)
                // The dialog is not dismissed after onSure, so the listener receives it and must
                // close it itself. The content is passed with no validation here.
                onEditDialogListener?.onSure(this@EditDialog, content)
            }
        })
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setOnEditDialogListener(listener: OnEditDialogListener) {
        onEditDialogListener = listener
    }

    override fun initData() {
    }

    /**
     * Returning false means taps outside the dialog do not close it.
     */
    override val canceledOnTouchOutside: Boolean get() {
        return false
    }

    /**
     * Every required view is looked up, and a missing one throws NullPointerException naming its
     * resource ID. The layout and title views are checked but not kept.
     */
    override fun setContentLayout(inflater: LayoutInflater): DialogEditBinding {
        val root = inflater.inflate(R.layout.dialog_edit, null, false)
        val closeImageView: MyImageView? = ViewBindings.findChildViewById(root, R.id.closeImageView)
        if (closeImageView == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.closeImageView)}")
        }
        // The R.id.editText view becomes the binding's inputEditText.
        val inputEditText: MyEditText? = ViewBindings.findChildViewById(root, R.id.editText)
        if (inputEditText == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.editText)}")
        }
        val layout: CardView? = ViewBindings.findChildViewById(root, com.google.android.material.R.id.layout)
        if (layout == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(com.google.android.material.R.id.layout)}")
        }
        val sureTextView: MyTextView? = ViewBindings.findChildViewById(root, R.id.sureTextView)
        if (sureTextView == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.sureTextView)}")
        }
        val title: MyTextView? = ViewBindings.findChildViewById(root, com.facebook.R.id.title)
        if (title == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(com.facebook.R.id.title)}")
        }
        return DialogEditBinding(
            root as ConstraintLayout,
            closeImageView, inputEditText, sureTextView
        )
    }

    /**
     * Being a fun interface, it lets Kotlin callers pass a lambda to setOnEditDialogListener.
     */
    fun interface OnEditDialogListener {
        /**
         * 确认
         *
         * @param content 输入的内容
         */
        fun onSure(dialog: EditDialog, content: String)
    }

    companion object {
        /**
         * 更新确认按钮的背景颜色
         */
        @JvmStatic
        fun updateFocusColor(dialog: EditDialog, confirmTextView: MyTextView, isFocus: Boolean) {
            // colorPrimary marks the focused state and color_press the other. Each call rebuilds
            // the background with a 16 dp corner radius converted to pixels.
            val color = dialog.getResourceColor(if (isFocus) R.color.colorPrimary else R.color.color_press)
            confirmTextView.setRoundBackground(DensityUtil.dip2px(16f).toFloat(), color)
        }

        /**
         * 关闭按钮点击
         */
        @JvmStatic
        fun onCancelClick(dialog: EditDialog, v: View) {
            // The View argument is unused; any click routed here simply dismisses.
            dialog.dismiss()
        }
    }
}
