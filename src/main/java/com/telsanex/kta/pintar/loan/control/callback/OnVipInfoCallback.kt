/*
 * Listener that receives a non-null VIP info model, or a no-network signal.
 */
package com.telsanex.kta.pintar.loan.control.callback

import com.telsanex.kta.pintar.loan.model.VipInfoModel

interface OnVipInfoCallback {
    fun onVipInfo(vipInfoModel: VipInfoModel)
    fun onNoNet()
}
