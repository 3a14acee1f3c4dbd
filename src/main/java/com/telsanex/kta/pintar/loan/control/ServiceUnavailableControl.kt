package com.telsanex.kta.pintar.loan.control

import com.alibaba.fastjson.JSON
import com.telsanex.kta.pintar.loan.control.callback.OnServiceUnavailableCallback
import unnamed.ApiException
import unnamed.ApiRequest
import unnamed.NetworkUtils
import unnamed.RequestBodies
import unnamed.TypeCapture

/**
 * Asks the server whether it serves this phone now, before the app starts.
 */
object ServiceUnavailableControl {

    fun checkServiceUnavailable(phone: String?, callback: OnServiceUnavailableCallback?) {
        val request = ApiRequest.forUrl("iv3/service/state")
        request.addParam(phone ?: "")
        ApiRequest(request)
            .execute(false, object : TypeCapture<String>() {
                override fun onSuccess(res: String?) {
                    val json = JSON.parseObject(res)
                    // "1" marks the service as stopped; otherwise the splash image comes along.
                    if ("1" == json?.getString("unavailable")) {
                        callback?.onServiceUnavailable()
                    } else {
                        callback?.onServiceAvailable(json?.getString("img") ?: "")
                    }
                }

                override fun onFailure(e: ApiException?) {
                    // Only without a network is the failure the device's; a server it can't reach is unavailable.
                    if (RequestBodies.isSpecialContentType(e?.code) && !NetworkUtils.isNetworkAvailable()) {
                        callback?.onNoNet()
                    } else {
                        callback?.onServiceUnavailable()
                    }
                }
            })
    }
}
