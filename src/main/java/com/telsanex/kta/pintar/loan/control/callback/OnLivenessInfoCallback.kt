/*
 * Listener with one argument-free method, so it signals an event without passing any data.
 */
package com.telsanex.kta.pintar.loan.control.callback

interface OnLivenessInfoCallback {
    fun onLivenessInfo()
}
