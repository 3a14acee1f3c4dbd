/*
 * Listener for a request that returns a success flag and a nullable page string, or no network.
 */
package com.telsanex.kta.pintar.loan.control.callback

interface OnRequestPageCallback {
    fun onRequest(isSuccess: Boolean, page: String?)
    fun onNoNet()
}
