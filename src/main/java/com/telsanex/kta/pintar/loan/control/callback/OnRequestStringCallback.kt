/*
 * Listener for a request that returns a success flag and a nullable string array, or no network.
 */
package com.telsanex.kta.pintar.loan.control.callback

interface OnRequestStringCallback {
    fun onRequest(isSuccess: Boolean, array: Array<String>?)
    fun onNoNet()
}
