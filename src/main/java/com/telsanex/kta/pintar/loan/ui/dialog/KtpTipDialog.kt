/*
 * Shows a tip dialog that outside touches cannot cancel and whose only action is on the tip text.
 * That tap closes the dialog and then passes the tapped view to the caller's onSureListener.
 */
package com.telsanex.kta.pintar.loan.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.telsanex.kta.pintar.loan.databinding.DialogKtpTipBinding
import com.library.base.dialog.BaseDialog
import com.library.common.listener.OnClickListenerEx

class KtpTipDialog(context: Context, val onSureListener: View.OnClickListener) : BaseDialog<DialogKtpTipBinding>(context) {

    override fun setContentLayout(inflater: LayoutInflater): DialogKtpTipBinding {
        return DialogKtpTipBinding.inflate(inflater)
    }

    override val canceledOnTouchOutside: Boolean get() {
        return false
    }

    override fun initView() {
        viewBinding!!.tipText.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                // Dismissing first means the listener runs with this dialog already gone, so it
                // can open another screen or dialog cleanly.
                dismiss()
                onSureListener.onClick(v)
            }
        })
    }

    override fun initData() {
    }

    override fun initEvent() {
    }
}
