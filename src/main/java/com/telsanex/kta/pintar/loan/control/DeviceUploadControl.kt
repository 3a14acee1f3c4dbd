package com.telsanex.kta.pintar.loan.control

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.alibaba.fastjson.JSONArray
import com.library.Constant
import com.library.base.app.BaseApp

/**
 * The device's identity and location as the app reports them with its requests and events.
 */
object DeviceUploadControl {
    private val deviceInfo = DeviceInfo()

    @JvmStatic
    fun getDeviceInfo(): DeviceInfo = deviceInfo

    /**
     * The device id, once found, goes with every request and event.
     */
    @JvmStatic
    fun handleDeviceId(deviceId: String?) {
        if (!deviceId.isNullOrEmpty()) {
            Constant.deviceUUID = deviceId
        }
    }

    class DeviceInfo {
        /**
         * Answers the last known location as a JSON array [longitude, latitude, provider, time in
         * ms], with "" where no location is known.
         */
        @SuppressLint("MissingPermission")
        fun requestLocation(callback: (String) -> Unit) {
            val manager = BaseApp.app().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            var best: Location? = null
            manager?.getProviders(true)?.forEach { provider ->
                val location = runCatching { manager.getLastKnownLocation(provider) }.getOrNull()
                if (location != null && (best == null || location.time > best!!.time)) {
                    best = location
                }
            }
            val array = JSONArray()
            best?.let {
                array.add(it.longitude.toString())
                array.add(it.latitude.toString())
                array.add(it.provider ?: "")
                array.add(it.time)
            } ?: run {
                array.add("")
                array.add("")
                array.add("")
                array.add(0L)
            }
            callback(array.toJSONString())
        }
    }
}
