/*
 * Returns the Google advertising ID, or an empty string when the Play Store package is not found,
 * the lookup throws, or ad tracking is limited.
 */
package com.telsanex.kta.pintar.loan.utils

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient

fun Context.getAaId(): String {
    var gaId = ""
    if (!isGoogleService()) {
        return gaId
    }
    try {
        val idInfo = AdvertisingIdClient.getAdvertisingIdInfo(this)
        if (!idInfo.isLimitAdTrackingEnabled) {
            gaId = idInfo.id ?: ""
        }
    } catch (e: Exception) {
    }
    return gaId
}

fun Context.isGoogleService(): Boolean {
    return try {
        // Any exception here counts as the Play Store being absent.
        packageManager.getApplicationInfo("com.android.vending", PackageManager.GET_UNINSTALLED_PACKAGES)
        true
    } catch (e: Exception) {
        false
    }
}
