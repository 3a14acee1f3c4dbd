/*
 * Listener with three outcomes: service available with an image URL, service unavailable, or no
 * network.
 */
package com.telsanex.kta.pintar.loan.control.callback

interface OnServiceUnavailableCallback {
    fun onServiceAvailable(imgUrl: String)
    fun onServiceUnavailable()
    fun onNoNet()
}
