/*
 * Shows four loan amounts as prices prefixed with "Rp" and closes when its first text is tapped,
 * logging a click event before it does. setInfo writes the amounts into the bound views and
 * returns the dialog itself, so a caller can chain it straight into show. It keeps the base class
 * setting for cancelling on outside touch.
 */
package com.telsanex.kta.pintar.loan.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.telsanex.kta.pintar.loan.databinding.DialogLoansLimitTipsBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.utils.formatPrice
import com.library.base.dialog.BaseDialog

class LoansLimitTipsDialog(context: Context) : BaseDialog<DialogLoansLimitTipsBinding>(context) {

    override fun setContentLayout(inflater: LayoutInflater): DialogLoansLimitTipsBinding {
        return DialogLoansLimitTipsBinding.inflate(inflater)
    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initEvent() {
        viewBinding!!.text1.setOnClickListener {
            EventHelper.click("30", "3001")
            dismiss()
        }
    }

    fun setInfo(
        special: String?,
        cart: String?,
        inaugurate: String?,
        denial: String?
    ): LoansLimitTipsDialog {
        // Each amount may be null and is passed to formatPrice as it is, so that function decides
        // what follows the "Rp" prefix.
        viewBinding!!.text2.text = StringBuilder("Rp").append(special.formatPrice()).toString()
        viewBinding!!.text3.text = StringBuilder("Rp").append(cart.formatPrice()).toString()

        viewBinding!!.text4.text = StringBuilder("Rp").append(inaugurate.formatPrice()).toString()
        viewBinding!!.text5.text = StringBuilder("Rp").append(denial.formatPrice()).toString()
        return this
    }
}
