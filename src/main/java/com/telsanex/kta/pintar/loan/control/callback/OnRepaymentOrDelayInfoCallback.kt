/*
 * Listener for repayment or delay info: a success flag with a possibly null model, or a no-network
 * signal.
 */
package com.telsanex.kta.pintar.loan.control.callback

import com.telsanex.kta.pintar.loan.model.RepaymentOrDelayModel

interface OnRepaymentOrDelayInfoCallback {
    fun onRepaymentOrDelayInfo(isSuccess: Boolean, repaymentOrDelayModel: RepaymentOrDelayModel?)
    fun onNoNet()
}
