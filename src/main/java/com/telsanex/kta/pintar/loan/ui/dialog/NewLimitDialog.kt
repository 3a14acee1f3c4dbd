/*
 * Announces a new loan limit and offers two exits. The first text closes the dialog, and the image
 * accepts the limit and opens the order screen. show reports entering page "70" before displaying,
 * and each exit logs its own click and then reports a return to EventHelper.lastPageId, so the
 * event trail goes into the dialog and back out. Outside touches cannot cancel it, so that path
 * cannot bypass the return report.
 */
package com.telsanex.kta.pintar.loan.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.telsanex.kta.pintar.loan.databinding.DialogNewLimitBinding
import com.telsanex.kta.pintar.loan.helper.ControlHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.utils.formatPrice
import com.library.base.dialog.BaseDialog

class NewLimitDialog(context: Context) : BaseDialog<DialogNewLimitBinding>(context) {

    override fun setContentLayout(inflater: LayoutInflater): DialogNewLimitBinding {
        return DialogNewLimitBinding.inflate(inflater)
    }

    override val canceledOnTouchOutside: Boolean
        get() = false

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initEvent() {
        viewBinding!!.text1.setOnClickListener {
            dismiss()
            EventHelper.click("70", "7001")
            // Report a return to the page that was open before this dialog
            EventHelper.enterPage(EventHelper.lastPageId)
        }

        viewBinding!!.image.setOnClickListener { onApplyClick(this, it) }
    }

    fun show(price: String) {
        EventHelper.enterPage("70")
        viewBinding!!.text2.setSizedText(
            StringBuilder("Rp").append(price.formatPrice()).toString(),
            16, 0, 2
        )
        super.show()
    }

    companion object {
        /** The new limit is taken up: the dialog closes and the order screen opens. */
        @JvmStatic
        fun onApplyClick(dialog: NewLimitDialog, view: View) {
            dialog.dismiss()
            EventHelper.click("70", "7002")
            EventHelper.enterPage(EventHelper.lastPageId)
            // The order screen starts only after the dialog is dismissed and both events are
            // logged.
            ControlHelper.instance.startOrderActivity()
        }
    }
}
