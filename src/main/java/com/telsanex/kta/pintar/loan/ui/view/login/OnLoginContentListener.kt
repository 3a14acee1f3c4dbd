/*
 * Callbacks for login page changes, complete input, SMS sending and face login.
 */
package com.telsanex.kta.pintar.loan.ui.view.login

interface OnLoginContentListener {

    fun onPageChange(page:Int, oldPage:Int)

    fun onHasInputAll(inputAll:Boolean)

    fun onSendSms()

    fun onFaceLogin()
}
