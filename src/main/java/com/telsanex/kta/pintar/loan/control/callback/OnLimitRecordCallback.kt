/*
 * Listener that receives a possibly null limit record model, or a no-network signal.
 */
package com.telsanex.kta.pintar.loan.control.callback

import com.telsanex.kta.pintar.loan.model.LimitRecordModel

interface OnLimitRecordCallback {
    fun onLimitRecord(limitRecordModel: LimitRecordModel?)
    fun onNoNet()
}
