/*
 * Startup task that turns off Facebook SDK debug mode and adds app-event logging behavior.
 */
package com.telsanex.kta.pintar.loan.app.task

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior

import unnamed.StartupTask

class InitFacebook : StartupTask() {
    override fun run() {
        FacebookSdk.setIsDebugEnabled(false)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }
}
