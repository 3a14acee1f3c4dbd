/*
 * Requests membership data: a limit record for a given time value and the VIP info. Each result
 * goes to a callback, and the failure paths mostly report onNoNet.
 */
package com.telsanex.kta.pintar.loan.control

import com.telsanex.kta.pintar.loan.control.callback.OnLimitRecordCallback
import com.telsanex.kta.pintar.loan.control.callback.OnVipInfoCallback
import com.telsanex.kta.pintar.loan.model.LimitRecordModel
import com.telsanex.kta.pintar.loan.model.VipInfoModel
import unnamed.ApiException
import unnamed.ApiRequest
import unnamed.RequestBodies
import unnamed.RequestCallback

object VipControl {

    /**
     * A non-special failure reports null, the same value a successful call with an empty body
     * delivers. A null record therefore does not tell the caller which case happened.
     */
    fun getLimitRecord(time: Int, callback: OnLimitRecordCallback) {
        val apiRequest = ApiRequest.forUrl("iv3/hardened/bud/acquaint/Shiite").apply {
            addParam(time)
        }
        ApiRequest(apiRequest).execute(false, object : RequestCallback<LimitRecordModel?>() {
            override fun onFailure(e: ApiException?) {
                super.onFailure(e)
                if (RequestBodies.isSpecialContentType(e?.code)) {
                    callback.onNoNet()
                } else {
                    callback.onLimitRecord(null)
                }
            }

            override fun onSuccess(response: LimitRecordModel?) {
                callback.onLimitRecord(response)
            }
        })
    }

    /**
     * Takes no parameters, so the request is built directly with build(). Every failure and a null
     * body both go to onNoNet, so onVipInfo is only ever called with a non-null model.
     */
    fun getVipInfo(callback: OnVipInfoCallback) {
        ApiRequest.forUrl("iv3/stare/constitutional/ultra")
                .build()
                .execute(false, object : RequestCallback<VipInfoModel?>() {
                    override fun onFailure(e: ApiException?) {
                        super.onFailure(e)
                        callback.onNoNet()
                    }

                    override fun onSuccess(response: VipInfoModel?) {
                        if (response != null) callback.onVipInfo(response) else callback.onNoNet()
                    }
                })
    }
}
