/*
 * Resolves the server addresses the app connects to. A value stored in SP takes priority;
 * otherwise a string resource is used, picked by Constant.DEBUG for the main IP. putIp writes the
 * value that normalIp reads back.
 */
package com.telsanex.kta.pintar.loan.helper

import com.telsanex.kta.pintar.loan.R
import com.library.Constant
import com.library.base.app.BaseApp
import com.library.common.dp.SP

import unnamed.ListUtils

object PortHelper {
    const val PAI_SUCCESS = "pai_success"
    const val CAMERA_ONE_NORMAL = "camera_one_normal"
    const val CAMERA_ONE_EXCEPTION = "camera_one_exception"
    const val CAMERA_TWO = "camera_two"

    val normalIp: String
        get() {
            val ip = SP.getString("ip", null)
            // The stored "ip" wins over the resources whenever it is non-empty.
            if (ListUtils.isNotEmpty(ip)) return ip!!
            return if (Constant.DEBUG) BaseApp.app().getString(R.string.debugip)
            else BaseApp.app().getString(R.string.onlineip)
        }

    /**
     * The liveness service's address, ending in "/": a stored "liveness_url" wins over the string
     * resource.
     */
    val livenessUrl: String
        get() {
            val url = SP.getString("liveness_url", null)
            if (ListUtils.isNotEmpty(url)) return url!!
            return BaseApp.app().getString(R.string.livenessurl)
        }

    fun putIp(ip: String) {
        // An empty value is not stored, so an existing saved IP is never overwritten with an empty
        // one.
        if (ListUtils.isNotEmpty(ip)) {
            SP.putString("ip", ip)
        }
    }

}
