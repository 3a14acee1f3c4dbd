/*
 * Starts Adjust in production mode with the app token from string resources, and attaches the
 * device UUID from Constant as a session callback parameter.
 */
package com.telsanex.kta.pintar.loan.app.task

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.telsanex.kta.pintar.loan.R
import com.library.Constant
import com.library.base.app.BaseApp

import unnamed.StartupTask

class InitAdjust : StartupTask() {
    override fun run() {
        val appToken = BaseApp.app().getString(R.string.adjust)
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(BaseApp.app(), appToken, environment)
        Adjust.onCreate(config)

        Adjust.addSessionCallbackParameter("deviceUUID", Constant.deviceUUID)
    }
}
