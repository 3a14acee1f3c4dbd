package com.telsanex.kta.pintar.loan.ui.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.telsanex.kta.pintar.loan.AppRun
import com.telsanex.kta.pintar.loan.R
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web page screen: its page, and a file the page asks for chosen through the system's picker. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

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
    fun aFileThePageAsksForIsChosenThroughThePicker() {
        val url = "https://${server.ip()}/extend"
        // Opened from a screen, as the order detail opens it.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebActivity.startThis(from, "Segera Perpanjang", url, "order1")
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val view = web.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(view).lastLoadedUrl)

        var chosen: Array<Uri>? = null
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        shadowOf(view).webChromeClient!!.onShowFileChooser(view, ValueCallback { chosen = it }, params)
        val picker = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        val photo = Uri.parse("content://media/external/images/1")
        shadowOf(web).receiveResult(picker, Activity.RESULT_OK, Intent().setData(photo))
        assertEquals(listOf(photo), chosen!!.toList())
    }
}
