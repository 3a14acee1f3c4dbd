/*
 * Listener for VA code creation: a success flag with a possibly null model, or no network.
 */
package com.telsanex.kta.pintar.loan.control.callback

import com.telsanex.kta.pintar.loan.model.VACodeModel

interface OnCreateVACodeCallback {
    fun onCreateVACode(isSuccess: Boolean, vaCodeModel: VACodeModel?)
    fun onNoNet()
}
