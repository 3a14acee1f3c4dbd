/*
 * Listener for app start: a page string on success, or a failure call without data.
 */
package com.telsanex.kta.pintar.loan.control.callback

interface OnStartAppCallback {
    fun onStartApp(page: String)
    fun onStartAppFail()
}
