/*
 * Listener that receives a non-null home info model, or a no-network signal.
 */
package com.telsanex.kta.pintar.loan.control.callback

import com.telsanex.kta.pintar.loan.model.HomeInfoModel

interface OnHomeInfoCallback {
    fun onHomeInfo(homeInfoModel: HomeInfoModel)
    fun onNoNet()
}
