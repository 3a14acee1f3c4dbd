/*
 * Tests WebActivity under Robolectric against a local server that is started before and shut down
 * after each test. One test reaches the screen by tapping an order's delay button. The other
 * starts it directly with a "url" extra. A page's file input is imitated by calling the installed
 * chrome client's onShowFileChooser with params from input(). The activity that call starts is
 * answered through receiveResult, and a ValueCallback records the Uris the page would get back.
 */
package com.telsanex.kta.pintar.loan.ui.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.telsanex.kta.pintar.loan.AppRun
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.ui.view.order.OrderDetailActivity
import localserver.LocalServer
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

/** The web page screen: the server's delay page of an order, and the files the page asks for. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    /**
     * Set in startServer for each test; ip() supplies the host the loaded page URL is checked
     * against.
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

    /** What a file input of the page asks the chooser for. */
    private fun input(capture: Boolean) = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = capture
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        // The intent a page would build; the plain-input check expects its ACTION_GET_CONTENT as
        // the picker's action.
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
    }

    @Test
    fun theDelayPageOfAnOrderGetsAFileAndAPhotoForItsInputs() {
        AppRun.login("081234567890")
        // The order is created for the logged-in number without its leading zero, on the server's
        // webDelayProduct with an amount of 2,000,000 for 14, and a BCA account.
        val order = server.orders.create("81234567890", server.orders.webDelayProduct, "Dana Tunai", 2_000_000, 14, "BCA", "1234567890")
        // The disbursal time is given in epoch seconds, hence currentTimeMillis divided by 1000;
        // after this the detail screen is expected to offer delayBtn.
        server.orders.disburse(order, System.currentTimeMillis() / 1000)
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java,
            Intent(app, OrderDetailActivity::class.java).putExtra("orderId", order.id)).setup().get()
        // The detail screen loads asynchronously; the scroll view becomes visible once its data
        // has arrived.
        AppRun.waitFor { detail.findViewById<View>(R.id.scrollView).visibility == View.VISIBLE }
        AppRun.tap(detail.findViewById(R.id.delayBtn))
        // WebActivity is built from the intent the detail screen started, so it carries exactly
        // the extras that screen put in it.
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val view = web.findViewById<WebView>(R.id.webView)
        // The page loaded is on the local server over https.
        assertTrue(shadowOf(view).lastLoadedUrl.startsWith("https://${server.ip()}/"))

        // the plain input: a file chosen through the system's picker
        var chosen: Array<Uri>? = null
        // This calls what the WebView would call when a page's file input is tapped. The callback
        // keeps the Uris handed back for the assertion below.
        shadowOf(view).webChromeClient!!.onShowFileChooser(view, ValueCallback { chosen = it }, input(false))
        val picker = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        val file = Uri.parse("content://media/external/images/1")
        // A RESULT_OK with one data Uri should reach the page as a one-element array holding that
        // Uri.
        shadowOf(web).receiveResult(picker, Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), chosen!!.toList())

        // the capture input: once the camera and storage are granted, a photo
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The same callback variable is reused, so the later assertion sees only the photo's Uri.
        shadowOf(view).webChromeClient!!.onShowFileChooser(view, ValueCallback { chosen = it }, input(true))
        val capture = shadowOf(web).nextStartedActivity
        assertEquals("image/*", capture.type)
        val photo = Uri.parse("content://media/external/images/2")
        shadowOf(web).receiveResult(capture, Activity.RESULT_OK, Intent().setData(photo))
        assertEquals(listOf(photo), chosen!!.toList())
    }

    @Test
    fun aFileInputNoAppCanServeIsAnsweredEmpty() {
        val app = RuntimeEnvironment.getApplication()
        val web = Robolectric.buildActivity(WebActivity::class.java,
            Intent(app, WebActivity::class.java).putExtra("url", "https://${server.ip()}/")).setup().get()
        // This test needs no order: only the WebView and the chrome client the screen installs are
        // used.
        val view = web.findViewById<WebView>(R.id.webView)
        // no app on the device takes the picker's intent
        shadowOf(app).checkActivities(true)
        var answered = false
        // With checkActivities(true), Robolectric throws when no activity resolves an intent. The
        // callback still has to be answered, and answered is set only if the value passed is null.
        shadowOf(view).webChromeClient!!.onShowFileChooser(view, ValueCallback { answered = it == null }, input(false))
        assertTrue(answered)
    }
}
