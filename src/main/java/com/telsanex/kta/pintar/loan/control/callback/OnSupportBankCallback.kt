/*
 * Listener for supported banks: a page and two logo lists, a failure, or no network.
 */
package com.telsanex.kta.pintar.loan.control.callback

interface OnSupportBankCallback {
    fun onSupportBank(page: String, sucLogoList: List<String>, bindLogoList: List<String>)
    fun onFail()
    fun onNoNet()
}
