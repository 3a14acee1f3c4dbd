/*
 * Listener for saving an apply order: a non-null result model, a separate failure call, or no
 * network.
 */
package com.telsanex.kta.pintar.loan.control.callback

import com.telsanex.kta.pintar.loan.model.SaveApplyOrderModel

interface OnSaveApplyOrderCallback {
    fun onSaveApplyOrder(saveApplyOrderModel: SaveApplyOrderModel)
    fun onFail()
    fun onNoNet()
}
