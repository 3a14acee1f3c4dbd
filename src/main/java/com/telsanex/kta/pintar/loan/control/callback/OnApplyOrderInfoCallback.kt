/*
 * Declares the listener that receives an apply-order info model, or a no-network signal.
 */
package com.telsanex.kta.pintar.loan.control.callback

import com.telsanex.kta.pintar.loan.model.ApplyOrderInfoModel

interface OnApplyOrderInfoCallback {
    fun onApplyOrderInfo(applyOrderInfoModel: ApplyOrderInfoModel)
    fun onNoNet()
}
