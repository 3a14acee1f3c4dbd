/*
 * Listener for payment tip text with a paid flag, a failure, or no network.
 */
package com.telsanex.kta.pintar.loan.control.callback

interface OnPaymentTipCallback {
    fun onPaymentTip(paymentTips: String, isPaid: Boolean)
    fun onFail()
    fun onNoNet()
}
