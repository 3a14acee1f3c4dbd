/*
 * Checks that events sent while an activity runs carry the device's simulated location, and that a
 * refused login is tracked as exactly one Adjust event. AppRun starts the server and logs the user
 * in before each test, and the server is shut down after. The location comes from Robolectric's
 * shadow LocationManager, with the network provider enabled and permissions granted. The activity
 * is driven through its lifecycle so that leaving it sends further events. Both tests wait through
 * AppRun.waitFor.
 */
package com.telsanex.kta.pintar.loan.helper

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.adjust.sdk.Adjust
import com.telsanex.kta.pintar.loan.AppRun
import com.telsanex.kta.pintar.loan.control.AccountControl
import com.telsanex.kta.pintar.loan.control.callback.OnRequestPageCallback
import com.telsanex.kta.pintar.loan.db.SysDb
import com.telsanex.kta.pintar.loan.ui.view.mine.AboutActivity
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PermissionHelper

/** Page and click events reach the server with the device's location; failed requests reach Adjust. */
@RunWith(RobolectricTestRunner::class)
class EventHelperTest {

    private lateinit var server: LocalServer

    @Before
    fun startServer() {
        server = AppRun.startServer()
        AppRun.login("081234567890")
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    @Test
    fun pageEventsCarryTheDevicesLocation() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionHelper.NETWORK_PERMISSIONS)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The fix time of 1 700 000 000 000 ms should appear in events as 1700000000 seconds,
        // which the final check looks for.
        locations.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            longitude = 106.8; latitude = -6.2; time = 1_700_000_000_000
        })
        // setup() runs the activity up to resumed, and the first event is awaited before the page
        // is left.
        val about = Robolectric.buildActivity(AboutActivity::class.java, Intent(app, AboutActivity::class.java)).setup()
        AppRun.waitFor { server.mine.events.any { it.getString(3).contains("66") } }
        // The location found meanwhile goes with the next events: leaving the page.
        Thread.sleep(200)
        about.pause().stop().destroy()
        // Events sent on leaving must hold the longitude, the latitude and the fix time in seconds
        // in their second entry.
        AppRun.waitFor { server.mine.events.any { it.getJSONArray(1).toString().let { l -> "106.8" in l && "-6.2" in l && "1700000000" in l } } }
    }

    @Test
    fun aRefusedRequestIsReportedToAdjust() {
        SysDb.FIRST_APP = false
        // Counted first so that only the events tracked from this login are checked; single()
        // fails on none or on more than one.
        val before = Adjust.trackedEvents.size
        var done = false
        AccountControl.login("081234567890", "wrong1", object : OnRequestPageCallback {
            override fun onRequest(isSuccess: Boolean, page: String?) { done = !isSuccess }
            override fun onNoNet() {}
        })
        AppRun.waitFor { done }
        val event = Adjust.trackedEvents.drop(before).single()
        // The new event's callback parameters must name the refused request's path.
        assertTrue(event.callbackParameters.toString(), event.callbackParameters.values.any { it.contains("iv3/azalea/squirm") })
    }
}
