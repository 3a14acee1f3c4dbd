/*
 * Shows a dialog that a touch outside cannot cancel. Its image closes it silently, and its text
 * button records a click event before closing.
 */
package com.telsanex.kta.pintar.loan.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.telsanex.kta.pintar.loan.databinding.DialogSmsFeedbackBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.library.base.dialog.BaseDialog

class SmsFeedbackDialog(context: Context) : BaseDialog<DialogSmsFeedbackBinding>(context) {
    override val canceledOnTouchOutside: Boolean
        get() = false

    override fun initData() {}

    /**
     * Click listeners are set here, since initEvent is left empty.
     */
    override fun initView() {

        viewBinding!!.image.setOnClickListener {
            dismiss()
        }

        viewBinding!!.text.setOnClickListener { dismissClick(this, it) }

    }

    override fun initEvent() {}

    override fun setContentLayout(inflater: LayoutInflater): DialogSmsFeedbackBinding {
        return DialogSmsFeedbackBinding.inflate(inflater)
    }

    /**
     * Relabels the action button. It needs viewBinding, so call it once the view exists.
     */
    fun setBtnText(str: String) {
        viewBinding!!.text.text = str
    }

    companion object {
        @JvmStatic
        fun dismissClick(dialog: SmsFeedbackDialog, v: View) {
            EventHelper.click("27", "2701")
            dialog.dismiss()
        }
    }
}
