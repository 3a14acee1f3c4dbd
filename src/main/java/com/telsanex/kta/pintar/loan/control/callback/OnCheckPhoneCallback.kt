/*
 * Listener for a phone check result, carrying login and face-login values, or no network.
 */
package com.telsanex.kta.pintar.loan.control.callback

interface OnCheckPhoneCallback {
    fun onCheckPhone(canLogin: String?, isCanFaceLogin: Boolean)

    fun onNoNet()
}
