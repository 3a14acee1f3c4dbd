package com.library

/**
 * Values shared across the app for one process: the build flag, the device id sent with requests,
 * the page a pushed message asks to open, and whether the KTP tip may still show.
 */
object Constant {
    @JvmField
    var DEBUG = false

    @JvmField
    var deviceUUID: String? = null

    @JvmField
    var jumpPage = ""

    @JvmField
    var jumpPageId = ""

    @JvmField
    var isCanShowIdCardTip = true
}
