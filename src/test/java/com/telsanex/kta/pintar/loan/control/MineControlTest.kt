/*
 * Tests MineControl's paged message list and photo feedback, and CommonControl's privacy text and
 * push-token calls, against a LocalServer set up before each test. Set-up trusts the server,
 * stores its ip before setting the base URL, and commits a session token to the "user_info"
 * preferences. The calls answer through callbacks, which waitFor collects by running the main
 * looper, and several of these callbacks throw on onNoNet. The checks compare the answers with
 * what server.mine holds: unread counts, stored feedbacks and photos, content texts and push
 * tokens.
 */
package com.telsanex.kta.pintar.loan.control

import android.graphics.Bitmap
import android.os.Looper.getMainLooper
import com.library.base.app.BaseApp
import com.library.common.dp.SP
import com.telsanex.kta.pintar.loan.control.callback.OnMessageListCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.db.SysDb
import com.telsanex.kta.pintar.loan.helper.PortHelper
import com.telsanex.kta.pintar.loan.model.MessageModel
import com.telsanex.kta.pintar.loan.AppRun
import localserver.LocalServer
import localserver.MinePaths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.ApiRequest
import unnamed.ApiRequestTest
import java.io.File

/** The mine pages' and the push token's calls against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApiRequestTest.NetApp::class)
class MineControlTest {

    private lateinit var server: LocalServer
    private lateinit var session: LocalServer.Session

    @Before
    fun setUp() {
        server = LocalServer().start(0)
        AppRun.trust(server)
        SP.putString("ip", server.ip())
        ApiRequest.setBaseUrl(PortHelper.normalIp)
        session = server.newSession("81234567890")
        SP.getPreferences("user_info").edit().putString("user_token", session.token).commit()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Runs the main looper every 10 ms for up to 10 seconds and fails with "no answer" if done is
     * still false.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no answer", done())
    }

    /**
     * Asserts success inside the callback and unwraps each entry, so a null list or a null entry
     * fails the test. The page number is passed straight to getMessageList.
     */
    private fun messages(page: Int): List<MessageModel> {
        var answer: List<MessageModel>? = null
        MineControl.getMessageList(page, object : OnMessageListCallback {
            override fun onMessageList(isSuccess: Boolean, messageList: MutableList<MessageModel?>?) {
                assertTrue(isSuccess)
                answer = messageList!!.map { it!! }
            }

            override fun onNoNet() = throw AssertionError("no net")
        })
        waitFor { answer != null }
        return answer!!
    }

    @Test
    fun messagesComeByPagesOfTenNewestFirstAndListedOnesAreRead() {
        // Twelve messages, T1 to T12, are sent. Page 1 holds the ten newest, T12 down to T3, and
        // marks them read, leaving 12 − 10 = 2 unread. Page 2 holds T2 and T1 and leaves 0 unread.
        // Page 3 is an empty list, which still ends the wait because it is not null.
        for (i in 1..12) server.mine.send(session.phone, MinePaths.Message("T$i", "C$i", "8", "order$i"))
        assertEquals(12, server.mine.unread(session.phone))

        val first = messages(1)
        assertEquals(10, first.size)
        assertEquals("T12", first[0].title.toString())
        // jump and params come back as they were sent, in the message's third and fourth fields.
        assertEquals("8", first[0].jump)
        assertEquals("order12", first[0].params)
        assertEquals(2, server.mine.unread(session.phone))

        assertEquals(listOf("T2", "T1"), messages(2).map { it.title.toString() })
        assertEquals(0, server.mine.unread(session.phone))
        assertTrue(messages(3).isEmpty())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun feedbackWithAPhotoReachesTheServerWithThePhoto() {
        // A real 300×200 JPEG at quality 90 is written to the cache dir. NATIVE graphics mode
        // makes Robolectric encode actual image bytes.
        val photo = File(BaseApp.app().cacheDir, "feedback.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        var result: Boolean? = null
        MineControl.feedback("1", "Dana belum cair", listOf(photo.path), object : OnRequestStringCallback {
            override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                result = isSuccess
            }

            override fun onNoNet() = throw AssertionError("no net")
        })
        waitFor { result != null }

        assertEquals(true, result)
        // Exactly one feedback must be stored, with the session's phone, type "1" and the text. It
        // must also carry exactly one photo id, which is then used to look up the photo's bytes.
        val feedback = server.mine.feedbacks.single()
        assertEquals(listOf(session.phone, "1", "Dana belum cair"), listOf(feedback.phone, feedback.type, feedback.content))
        val jpeg = server.mine.photos[feedback.photos.single()]!!
        // A JPEG file starts with the bytes FF D8. The second byte, read unsigned through and
        // 0xff, shows the server holds JPEG data.
        assertEquals(0xd8, jpeg[1].toInt() and 0xff)
    }

    @Test
    fun aFeedbackWhosePhotoCannotBeReadIsNotSent() {
        var result: Boolean? = null
        // No file exists at this path, so the call must answer false and the server must store no
        // feedback.
        MineControl.feedback("1", "text", listOf("/no/such/photo.jpg"), object : OnRequestStringCallback {
            override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                result = isSuccess
            }

            override fun onNoNet() = throw AssertionError("no net")
        })
        waitFor { result != null }
        assertEquals(false, result)
        assertTrue(server.mine.feedbacks.isEmpty())
    }

    @Test
    fun privacyTextIsCachedAndAnsweredAgainOnlyWhenTheServerChangesIt() {
        val seen = ArrayList<String>()
        // Collects each answer's first string; both getPrivacy calls use this same callback.
        val callback = object : OnRequestStringCallback {
            override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                seen.add(array!![0])
            }

            override fun onNoNet() {}
        }
        server.mine.contents["privacy"] = "<p>v1</p>"
        // The first call answers once with the server's text and caches it in SysDb.PRIVACY.
        CommonControl.getPrivacy(callback)
        waitFor { seen.size == 1 }
        assertEquals("<p>v1</p>", SysDb.PRIVACY)

        // The cached text first; the same text from the server gives no second answer.
        seen.clear()
        CommonControl.getPrivacy(callback)
        // A getOtherContent call on the same key serves as a point to wait for. Once it has
        // answered and the main looper is drained once more, getPrivacy's own request has had time
        // to answer before seen is checked.
        var otherDone = false
        CommonControl.getOtherContent("privacy", object : OnRequestStringCallback {
            override fun onRequest(isSuccess: Boolean, array: Array<String>?) { otherDone = true }
            override fun onNoNet() {}
        })
        waitFor { otherDone }
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf("<p>v1</p>"), seen)
    }

    @Test
    fun thePushTokenReachesTheServer() {
        // The token is set in SysDb before fcmToken is called. The wait ends once the server holds
        // that token under any key.
        SysDb.FIREBASE_TOKEN = "device-token-1"
        CommonControl.fcmToken()
        waitFor { server.mine.fcmTokens.containsValue("device-token-1") }
    }
}
