/*
 * Listener that receives a single isApply flag, or a no-network signal.
 */
package com.telsanex.kta.pintar.loan.control.callback

interface OnMissingInfoCallback {
    fun onMissingInfo(isApply: Boolean)
    fun onNoNet()
}
