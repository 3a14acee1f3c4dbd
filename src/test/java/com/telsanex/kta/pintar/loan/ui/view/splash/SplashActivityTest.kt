/*
 * Robolectric tests drive the splash screen through its startup paths against a LocalServer that
 * is started before each test and shut down after it. Each test sets SysDb.FIRST_APP and, where
 * needed, the network state, the saved "ip" address or the server's availability. It then launches
 * through AppRun.launch and polls with AppRun.waitFor until the expected toast, notice or next
 * activity appears. The first-start test asserts that FIRST_APP is true on entry, while the other
 * tests set it to false so the permission step does not run.
 */
package com.telsanex.kta.pintar.loan.ui.view.splash

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.NetworkInfo.DetailedState
import android.os.Looper.getMainLooper
import com.adjust.sdk.Adjust
import com.library.common.dp.SP
import com.telsanex.kta.pintar.loan.AppRun
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.db.SysDb
import com.telsanex.kta.pintar.loan.helper.PortHelper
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
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import unnamed.ApiRequest
import java.time.Duration

/** The start: the manifest's launcher against the in-process replacement server. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * A new server is created for each test in startServer. The unreadable-list test shuts it down
     * itself before launching, so the list cannot be fetched.
     */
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
        // Runs two simulated seconds of the splash's delayed main-thread work so the screen is
        // ready when the R.id.sure button is tapped.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppRun.tap(activity.findViewById(R.id.sure))
        // The tap on sure is what clears the first-start flag.
        assertFalse(SysDb.FIRST_APP)
        var next: Intent? = null
        // Each read of nextStartedActivity consumes the intent, so the lambda stores the first
        // non-null one in next instead of reading it again later.
        AppRun.waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun offlineShowsNoNetwork() {
        SysDb.FIRST_APP = false
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Reports the active network as disconnected Wi-Fi, which makes the splash show the
        // no_net_tip toast checked below.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED)
        )
        AppRun.launch()
        AppRun.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_net_tip), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unreachableAddressGivesWayToTheBackupOfTheList() {
        SysDb.FIRST_APP = false
        val port = server.ip().substringAfter(':')
        SP.putString("ip", "127.0.0.2:$port")
        // Points ApiRequest at whatever PortHelper.normalIp holds now. The last assertion checks
        // that normalIp ends up at the server's own address.
        ApiRequest.setBaseUrl(PortHelper.normalIp)
        val activity = AppRun.launch()
        // The list is read, then its master (where nothing listens) fails, then the backup answers.
        AppRun.waitFor { SysDb.WHATS_APP.isNotEmpty() }
        // Waits for an Adjust event whose "IP" callback parameter is the unreachable address,
        // which shows that its failure was tracked before the backup was used.
        AppRun.waitFor { Adjust.trackedEvents.any { it.callbackParameters["IP"] == "127.0.0.2:$port" } }
        var next: Intent? = null
        AppRun.waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertEquals(server.ip(), PortHelper.normalIp)
    }

    @Test
    fun noAddressOfTheListAnswersShowsTheNoticeWithTheWhatsAppNumber() {
        SysDb.FIRST_APP = false
        // With service unavailable, the list still fills SysDb.WHATS_APP, but the splash stops at
        // the notice instead of moving on.
        server.serviceAvailable = false
        val activity = AppRun.launch() as SplashActivity
        val notice = activity.viewBinding!!.serviceUnavailableDialog
        AppRun.waitFor { SysDb.WHATS_APP.isNotEmpty() }
        AppRun.waitFor { notice.isShowing() }
        AppRun.tap(notice.findViewById(R.id.messageText))
        // Tapping the notice's message opens a wa.me link built from the WhatsApp number supplied
        // with the list.
        assertEquals("https://wa.me/6281200000000", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun unreadableListShowsTheNotice() {
        SysDb.FIRST_APP = false
        // Shutting the server down before launch leaves the list unreadable. In this case the
        // notice appears without SysDb.WHATS_APP being filled first.
        server.shutdown()
        val activity = AppRun.launch() as SplashActivity
        AppRun.waitFor { activity.viewBinding!!.serviceUnavailableDialog.isShowing() }
    }
}
