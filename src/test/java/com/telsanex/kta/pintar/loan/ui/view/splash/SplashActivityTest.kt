package com.telsanex.kta.pintar.loan.ui.view.splash

import android.content.Intent
import android.os.Looper.getMainLooper
import com.telsanex.kta.pintar.loan.AppRun
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.db.SysDb
import com.telsanex.kta.pintar.loan.ui.view.login.LoginActivity
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The start: the manifest's launcher against the in-process replacement server. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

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
    fun firstStartShowsPermissionDetailsThenGoesToLogin() {
        assertTrue(SysDb.FIRST_APP)
        val activity = AppRun.launch() as SplashActivity
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppRun.tap(activity.findViewById(R.id.sure))
        assertFalse(SysDb.FIRST_APP)
        var next: Intent? = null
        AppRun.waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun serverStoppedShowsNoNetwork() {
        SysDb.FIRST_APP = false
        server.shutdown()
        AppRun.launch()
        AppRun.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_net_tip), ShadowToast.getTextOfLatestToast())
    }
}
