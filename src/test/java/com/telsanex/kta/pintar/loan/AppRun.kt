package com.telsanex.kta.pintar.loan

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import com.google.firebase.database.FirebaseDatabase
import com.library.common.listener.OnClickListenerEx
import com.library.common.dp.SP
import com.telsanex.kta.pintar.loan.control.CommonControl
import com.telsanex.kta.pintar.loan.control.AccountControl
import com.telsanex.kta.pintar.loan.control.callback.OnRequestPageCallback
import com.telsanex.kta.pintar.loan.db.SysDb
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.helper.PortHelper
import localserver.LocalServer
import okhttp3.tls.HandshakeCertificates
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiRequest
import java.io.File
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection

/** The app under Robolectric against the in-process replacement server, for the screen tests. */
object AppRun {

    /**
     * Starts the server and points the app at it. The stores keep the preferences of the first
     * test's application, so each test hands them its own.
     */
    fun startServer(): LocalServer {
        for (store in listOf(SysDb, UserInfoDb)) {
            val field = store.javaClass.getDeclaredField("SP_NAME").apply { isAccessible = true }
            field.set(store, SP.getPreferences(if (store === SysDb) "sys_info" else "user_info"))
        }
        // The start-app calls queue on one executor kept in a static; a call of an earlier test still
        // waiting there must not hold this test's back.
        unnamed.ColorUtils2.singleExecutor = null
        // Nor may a request an earlier test left in flight keep its in-flight flag set.
        val inFlight = CommonControl::class.java.getDeclaredField("requestMap").apply { isAccessible = true }
        (inFlight.get(CommonControl) as MutableMap<*, *>).clear()
        // Nor may the bank lists an earlier test's user fetched stand for this one's (the bank picker hides the user's own banks).
        com.telsanex.kta.pintar.loan.helper.ControlHelper.instance.mBankList = null
        com.telsanex.kta.pintar.loan.helper.ControlHelper.instance.mMyBankList = null
        // Android creates the manifest's providers as the app starts (the Facebook SDK's starts it); Robolectric leaves that to the test.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.telsanex.kta.pintar.loan.FacebookInitProvider")
        val server = LocalServer().start(0)
        trust(server)
        // Glide fetches the server's pictures with HttpsURLConnection's defaults: the server's certificate trusted
        // there, as on a device it is installed on as a user certificate (network_security_config trusts those).
        HttpsURLConnection.setDefaultSSLSocketFactory(HandshakeCertificates.Builder()
            .addTrustedCertificate(server.certificate.certificate).build().sslSocketFactory())
        SP.putString("ip", server.ip())
        SP.putString("liveness_url", server.liveness.service.baseUrl())
        ApiRequest.setBaseUrl(PortHelper.normalIp)
        // The Firebase database the app names is this server too.
        FirebaseDatabase.getInstance(RuntimeEnvironment.getApplication().getString(R.string.firebase_db))
            .useEmulator("127.0.0.1", server.ip().substringAfter(':').toInt())
        return server
    }

    /**
     * Puts the server's certificate into the platform's trust store (javax.net.ssl.trustStore, a file of this run), as a
     * device holds it installed as a user certificate: the app's trust managers check the server's chain against it.
     */
    fun trust(server: LocalServer) {
        val password = "localserver".toCharArray()
        val file = File(System.getProperty("javax.net.ssl.trustStore") ?: File.createTempFile("trust", ".p12").apply { deleteOnExit() }.path)
        val store = KeyStore.getInstance("PKCS12")
        if (file.length() > 0) file.inputStream().use { store.load(it, password) } else store.load(null, null)
        store.setCertificateEntry(server.certificate.certificate.serialNumber.toString(), server.certificate.certificate)
        file.outputStream().use { store.store(it, password) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", String(password))
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    /** Runs the main looper until done, as the answers arrive from the server's thread. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        var ok = done()
        while (!ok && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
            ok = done()
        }
        assertTrue("no answer", ok)
    }

    /**
     * A tap as the user makes it. The app's click listeners (`OnClickListenerEx`) share one 500 ms window
     * by the wall clock, so this waits until the window since the last taken click has passed.
     */
    fun tap(view: View) {
        val last = OnClickListenerEx::class.java.getDeclaredField("lastTime").apply { isAccessible = true }
        while (System.currentTimeMillis() - last.getLong(null) < 500) Thread.sleep(10)
        view.performClick()
        shadowOf(getMainLooper()).idle()
    }

    /** The activity the manifest names as launcher, started as the launcher starts it. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Registers the phone as the user types it (leading 0); the app keeps the session's token as after a login. */
    fun login(phone: String) {
        var done = false
        AccountControl.register(phone, "abc123", object : OnRequestPageCallback {
            override fun onRequest(isSuccess: Boolean, page: String?) { done = isSuccess }
            override fun onNoNet() {}
        })
        waitFor { done }
    }
}
