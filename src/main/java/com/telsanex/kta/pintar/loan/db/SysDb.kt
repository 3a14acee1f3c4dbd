/*
 * Keeps app-wide settings in the "sys_info" preferences store. Each setting is a property whose
 * getter reads and whose setter writes straight through SP, so nothing is cached in the object.
 * Missing strings read back as an empty string, not null.
 */
package com.telsanex.kta.pintar.loan.db

import com.telsanex.kta.pintar.loan.utils.format62Phone
import com.library.common.dp.SP
import com.library.common.utils.klog.KLog

@Suppress("UNUSED")
object SysDb {
    private const val TAG = "SysDb"

    private var SP_NAME = SP.getPreferences("sys_info")

    /**
     * Reads 60 until a value has been stored.
     */
    var SMS_TIME: Int
        get() = SP.getInt(SP_NAME, "sms_max_time", 60)
        set(value) = SP.putInt(SP_NAME, "sms_max_time", value)

    /**
     * Reads true until false is stored, so a fresh install reports a first run.
     */
    var FIRST_APP: Boolean
        get() = SP.getBoolean(SP_NAME, "firstApp", true)
        set(value) = SP.putBoolean(SP_NAME, "firstApp", value)

    var EMAIL: String
        get() = SP.getString(SP_NAME, "email", "") ?: ""
        set(value) = SP.putString(SP_NAME, "email", value)

    var PRIVACY: String
        get() = SP.getString(SP_NAME, "privacy", "") ?: ""
        set(value) = SP.putString(SP_NAME, "privacy", value)

    /**
     * Stored as given but passed through format62Phone on each read, so the getter can return a
     * different string from the one set.
     */
    var WHATS_APP: String
        get() = (SP.getString(SP_NAME, "whats_app", "") ?: "").format62Phone()
        set(value) = SP.putString(SP_NAME, "whats_app", value)

    var INSTALL_REFERRER: String
        get() = SP.getString(SP_NAME, "install_referrer", "") ?: ""
        set(value) {
            // Logs the full referrer value before saving it.
            KLog.d(TAG, "INSTALL_REFERRER = $value")
            SP.putString(SP_NAME, "install_referrer", value)
        }

    var ORDER_TIP: String
        get() = SP.getString(SP_NAME, "order_tip", "") ?: ""
        set(value) = SP.putString(SP_NAME, "order_tip", value)

    /**
     * The stored key differs from the property name: appName here, then partnerKey and partnerCode
     * below.
     */
    var LIVENESS_NAME: String
        get() = SP.getString(SP_NAME, "appName", "") ?: ""
        set(value) = SP.putString(SP_NAME, "appName", value)

    var LIVENESS_KEY: String
        get() = SP.getString(SP_NAME, "partnerKey", "") ?: ""
        set(value) = SP.putString(SP_NAME, "partnerKey", value)

    var LIVENESS_CODE: String
        get() = SP.getString(SP_NAME, "partnerCode", "") ?: ""
        set(value) = SP.putString(SP_NAME, "partnerCode", value)

    /**
     * The device's id that goes with every request: made at the first start, then kept.
     */
    var DEVICE_UUID: String
        get() = SP.getString(SP_NAME, "device_uuid", "") ?: ""
        set(value) = SP.putString(SP_NAME, "device_uuid", value)

    var FIREBASE_TOKEN: String
        get() = SP.getString(SP_NAME, "firebase_token", "") ?: ""
        set(value) {
            // Logs only that the token changed, not its value.
            KLog.d(TAG, "FirebaseToken updated")
            SP.putString(SP_NAME, "firebase_token", value)
        }

}
