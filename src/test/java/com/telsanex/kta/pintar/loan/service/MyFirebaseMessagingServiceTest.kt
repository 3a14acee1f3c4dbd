/*
 * Tests the app's messaging service under Robolectric against a local server. Each test gets a new
 * server and a logged-in user before it runs, and the server is shut down afterwards. Push intents
 * carry "gcm.n.title" and "gcm.n.body" extras and a "telsanex" extra holding a JSON array. They
 * reach the service through startCommand, and the main looper is then idled so the in-app notice
 * on MainActivity can be read. Token checks poll the server's maps because sending is
 * asynchronous.
 */
package com.telsanex.kta.pintar.loan.service

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessagingService
import com.telsanex.kta.pintar.loan.AppRun
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.CommonControl
import com.telsanex.kta.pintar.loan.db.SysDb
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.ui.view.mine.MessageActivity
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A push message handed to the app's messaging service while the app is open, and the device's token. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    private lateinit var server: LocalServer

    @Before
    fun startServer() {
        // A new server for each test, shut down again in stopServer.
        server = AppRun.startServer()
        // The user logs in with the leading zero, but the server's token map is read under the
        // number without it: 081234567890 becomes the key 81234567890.
        AppRun.login("081234567890")
        // A user past the apply steps: the app's start answers home.
        server.session(UserInfoDb.USER_TOKEN).page = "9"
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    @Test
    fun afterLoginTheMainScreenSendsTheTokenWithTheUsersSession() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        // Sending the token is asynchronous, so the test polls until the server holds one for this
        // user before comparing it.
        AppRun.waitFor { server.mine.userFcmTokens["81234567890"] != null }
        assertEquals(SysDb.FIREBASE_TOKEN, server.mine.userFcmTokens["81234567890"])
    }

    @Test
    fun aPushShowsTheNoticeWhichOpensItsScreenAndTheTokenReachesTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val push = Intent(FirebaseMessagingService.ACTION_RECEIVE)
            .putExtra("gcm.n.title", "Tagihan").putExtra("gcm.n.body", "Jatuh tempo besok")
            .putExtra("telsanex", "[\"reelection\"]")
        // The push reaches the service as a started command with startId 1; the token update below
        // reuses the same service with startId 2.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        // The first start's own token is sent first; the app drops a token sent while another is in flight.
        val inFlight = CommonControl::class.java.getDeclaredField("requestMap").apply { isAccessible = true }.get(CommonControl) as Map<*, *>
        // Polled until the server holds a token and the "fcmToken" entry of requestMap is not
        // true. A missing entry also passes, because the map's get returns null for it.
        AppRun.waitFor { server.mine.fcmTokens.isNotEmpty() && inFlight["fcmToken"] != true }
        // A new token, as Firebase hands it over.
        service.withIntent(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-2")).startCommand(0, 2)
        // The check is by value only, so it does not depend on the key the server files the token
        // under.
        AppRun.waitFor { server.mine.fcmTokens.containsValue("token-2") }

        // 700 ms of main-looper time lets the posted notice show before its views are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700))
        val notice = main.window.decorView.findViewById<View>(R.id.notifyLayout)
        // The title TextView is a sibling of notifyLayout, so it is found through the layout's
        // parent.
        assertEquals("Tagihan", (notice.parent as View).findViewById<TextView>(R.id.title).text.toString())
        AppRun.tap(notice)
        var next: Intent? = null
        // Each nextStartedActivity call takes one intent off the shadow's queue, so the loop
        // passes over earlier starts until MessageActivity comes up.
        AppRun.waitFor { next = shadowOf(main).nextStartedActivity; next?.component?.className == MessageActivity::class.java.name }
    }

    @Test
    fun aPushWithAnEmptyLinkListShowsItsNotice() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val push = Intent(FirebaseMessagingService.ACTION_RECEIVE)
            .putExtra("gcm.n.title", "Info").putExtra("gcm.n.body", "Halo").putExtra("telsanex", "[]")
        // An empty "telsanex" array still leads to a notice with the push's title.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700))
        val notice = main.window.decorView.findViewById<View>(R.id.notifyLayout)
        assertEquals("Info", (notice.parent as View).findViewById<TextView>(R.id.title).text.toString())
    }
}
