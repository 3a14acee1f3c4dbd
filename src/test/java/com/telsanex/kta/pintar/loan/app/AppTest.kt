package com.telsanex.kta.pintar.loan.app

import android.content.Intent
import com.adjust.sdk.Adjust
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.library.Constant
import com.telsanex.kta.pintar.loan.AppRun
import com.telsanex.kta.pintar.loan.control.VipControl
import com.telsanex.kta.pintar.loan.control.callback.OnVipInfoCallback
import com.telsanex.kta.pintar.loan.db.SysDb
import com.telsanex.kta.pintar.loan.model.VipInfoModel
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.ui.view.login.LoginActivity
import localserver.LocalServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The application's start: its start-up tasks and the logged-out answer's route to login. */
@RunWith(RobolectricTestRunner::class)
class AppTest {

    private lateinit var server: LocalServer

    @Before
    fun startServer() {
        server = AppRun.startServer()
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    @Test
    fun startUpTasksRunInTheApplication() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        // InitAdjust made the SDK and gave it the device id's session parameter; InitFacebook turned on its events' log.
        assertTrue(Adjust.sessionCallbackParameters.containsKey("deviceUUID"))
        assertTrue(FacebookSdk.getLoggingBehaviors().contains(LoggingBehavior.APP_EVENTS))
    }

    @Test
    fun theDeviceIdGoesWithTheFirstRequestAndToAdjustAndStaysAfterARestart() {
        SysDb.FIRST_APP = false
        val id = startFromLauncher()
        assertTrue(id.isNotEmpty() && id != "null")
        assertEquals(id, startFromLauncher())
    }

    /** A start of the app's process, then its launcher: the device id its first request's cookie carries. */
    private fun startFromLauncher(): String {
        Constant.deviceUUID = null // a new process holds none yet
        Adjust.sessionCallbackParameters.clear()
        server.devices.clear()
        while (server.received() != null) continue
        (RuntimeEnvironment.getApplication() as App).initApp()
        AppRun.launch()
        var first: RecordedRequest? = null
        AppRun.waitFor { first = first ?: server.received(); first != null && server.devices.isNotEmpty() }
        val id = first!!.getHeader("Cookie")!!.substringAfter("merch=").substringBefore(";")
        // The start-app call carried it too, and InitAdjust gave it to Adjust.
        assertEquals(setOf(id), server.devices.keys)
        AppRun.waitFor { Adjust.sessionCallbackParameters["deviceUUID"] == id }
        return id
    }

    @Test
    fun aLoggedOutAnswerOpensLogin() {
        SysDb.FIRST_APP = false
        // No token is stored, so the main screen's first request is answered "4000".
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var next: Intent? = null
        AppRun.waitFor { next = shadowOf(main).nextStartedActivity; next?.component?.className == LoginActivity::class.java.name }
    }

    @Test
    fun aLoggedOutAnswerWithNoScreenOpenReachesItsCaller() {
        SysDb.FIRST_APP = false
        // No screen is open and no token stored: the request is answered "4000".
        var failed = false
        VipControl.getVipInfo(object : OnVipInfoCallback {
            override fun onVipInfo(vipInfoModel: VipInfoModel) {}
            override fun onNoNet() { failed = true }
        })
        AppRun.waitFor { failed }
    }
}
