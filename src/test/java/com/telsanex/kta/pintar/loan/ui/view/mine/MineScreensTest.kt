/*
 * Robolectric tests for the main screen's fourth tab and the screens its entries start, run
 * against a local server. Each test first starts the server, then logs in, and the server is shut
 * down after the test. Activities are built through their whole lifecycle, and an intent that a
 * screen records is built into the next screen by hand, as the system would do. Each test drives
 * the UI and then checks what the server recorded: unread messages, feedbacks and their events,
 * saved bank cards, and sessions.
 */
package com.telsanex.kta.pintar.loan.ui.view.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper.getMainLooper
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.base.app.BaseApp
import com.library.view.imagewatcher.ImageWatcher
import com.telsanex.kta.pintar.loan.AppRun
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.ui.adapter.MyBankAdapter
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.ui.view.login.LoginActivity
import com.telsanex.kta.pintar.loan.ui.view.order.OrderDetailActivity
import com.telsanex.kta.pintar.loan.ui.dialog.OptChooseDialog
import com.telsanex.kta.pintar.loan.ui.widget.SwipeToLoadView
import localserver.LocalServer
import localserver.MinePaths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import com.telsanex.kta.pintar.loan.ui.widget.TextMultiLayout

/** The mine page from the main screen's bottom bar and the screens its entries open. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {

    /**
     * A fresh server for each test. It is shut down in stopServer so that messages, feedbacks and
     * cards do not carry over into the next test.
     */
    private lateinit var server: LocalServer
    /**
     * Login is given this number with a leading 0. The server's records are sent, read and
     * compared by the bare number, as the feedback assertion below expects.
     */
    private val phone = "81234567890"

    @Before
    fun startServer() {
        server = AppRun.startServer()
        // The session is created on the server that was just started. The logout test reads the
        // token this login stored.
        AppRun.login("0$phone")
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views and first
     * requests exist when it returns.
     */
    private fun <T : Activity> start(cls: Class<T>): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /**
     * Trimmed, so the comparisons ignore whitespace around the text.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString().trim()

    /**
     * The main screen as a user meets it: its loading dialog comes up and the home answer closes it;
     * then the mine page's entry, and the screen it asks for, started as the system would.
     */
    private fun openFromMine(entry: Int): Activity {
        val main = start(MainActivity::class.java)
        // Lets posted work run so the loading dialog is up before the wait. Otherwise the wait
        // could pass before the dialog ever showed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        AppRun.waitFor { !BaseApp.app().isShowingProgress() }
        AppRun.tap(main.findViewById(R.id.fourthTabIcon))
        AppRun.tap(main.findViewById(entry))
        // Robolectric only records a started intent and does not launch it. nextStartedActivity
        // takes that intent off the queue.
        val intent = shadowOf(main).nextStartedActivity
        // The target class is known only from the intent at run time, so the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    @Test
    fun mineEntriesFromTheBottomBarOpenTheirScreens() {
        val main = start(MainActivity::class.java)
        AppRun.tap(main.findViewById(R.id.fourthTabIcon))
        // mapOf keeps this order. Each tap must start exactly one screen, because each check takes
        // the next intent off the same queue.
        val entries = mapOf(
            R.id.textDrawable to MyBankActivity::class.java, R.id.textDrawable2 to FeedbackActivity::class.java,
            R.id.textDrawable3 to MessageActivity::class.java, R.id.textDrawable4 to AboutActivity::class.java,
            R.id.textDrawable5 to PrivacyActivity::class.java, R.id.textDrawable6 to SettingActivity::class.java
        )
        for ((entry, screen) in entries) {
            AppRun.tap(main.findViewById(entry))
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun theMinePageShowsTheUnreadCountBesideMessagesAndNothingAtZero() {
        // Two unread messages for this user, so the badge expected below reads "2". The second
        // message carries an empty order id.
        server.mine.send(phone, MinePaths.Message("Tagihan", "Jatuh tempo besok", "8", "order7"))
        server.mine.send(phone, MinePaths.Message("Promo", "Bunga 0%", "9", ""))
        val main = start(MainActivity::class.java)
        val count = main.findViewById<TextView>(R.id.textView2)
        AppRun.tap(main.findViewById(R.id.fourthTabIcon))
        AppRun.waitFor { count.visibility == View.VISIBLE && count.text.toString() == "2" }
        // All read: back on the page, no count shows.
        server.mine.messagesOf(phone).forEach { it.read = true }
        // Switching to another tab and back makes the mine page ask the server for the count
        // again.
        AppRun.tap(main.findViewById(R.id.firstTabIcon))
        AppRun.tap(main.findViewById(R.id.fourthTabIcon))
        AppRun.waitFor { count.visibility == View.GONE }
    }

    @Test
    fun logoutFromSettingsEndsTheSessionAndReturnsToLogin() {
        // Read before logout, because logout empties the stored token, as checked below.
        val token = UserInfoDb.USER_TOKEN
        val settings = start(SettingActivity::class.java)
        AppRun.tap(settings.findViewById(R.id.textView))
        // Confirms in the dialog that the logout tap raised.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.messageTextView))
        var next: Intent? = null
        // The login screen may only start after the server answers, so the test polls for it.
        AppRun.waitFor { next = shadowOf(settings).nextStartedActivity; next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertEquals("", UserInfoDb.USER_TOKEN)
        // The server no longer knows the old token.
        assertNull(server.session(token))
    }

    @Test
    fun aUserWithNoMessageSeesTheEmptyNotice() {
        val list = openFromMine(R.id.textDrawable3).findViewById<SwipeToLoadView>(R.id.swipeToLoadView)
        // The empty notice is a TextView placed directly in the SwipeToLoadView, not a row of its
        // list.
        AppRun.waitFor { (0 until list.childCount).any { (list.getChildAt(it) as? TextView)?.text == "Belum ada notice" } }
    }

    @Test
    fun messagesAreListedAndReadAndOpenTheirOrder() {
        server.mine.send(phone, MinePaths.Message("Tagihan", "Jatuh tempo besok", "8", "order7"))
        // The controller is kept, unlike in start(), so the test can later stop and resume the
        // main screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup()
        val count = main.get().findViewById<TextView>(R.id.textView2)
        AppRun.tap(main.get().findViewById(R.id.fourthTabIcon))
        AppRun.waitFor { count.visibility == View.VISIBLE }
        AppRun.tap(main.get().findViewById(R.id.textDrawable3))
        // The main screen goes to the background as it would while the message screen is on top.
        // Because of this, restart().resume() below takes it through a real return.
        main.pause().stop()
        val messages = Robolectric.buildActivity(MessageActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        val list = messages.findViewById<SwipeToLoadView>(R.id.swipeToLoadView).recyclerView
        AppRun.waitFor { list.childCount > 0 }
        assertEquals("Tagihan", list.getChildAt(0).findViewById<TextView>(R.id.quaternaryText).text.toString())
        assertEquals("Lihat detail", list.getChildAt(0).findViewById<TextView>(R.id.primaryText).text.toString())
        // Loading the list has already marked the message read on the server.
        assertEquals(0, server.mine.unread(phone))
        AppRun.tap(list.getChildAt(0).findViewById(R.id.primaryText))
        val next = shadowOf(messages).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, next.component!!.className)
        // The row hands its order id on under the "orderId" extra.
        assertEquals("order7", next.getStringExtra("orderId"))
        // Back on the mine page the count is gone.
        main.restart().resume()
        AppRun.waitFor { count.visibility == View.GONE }
    }

    @Test
    fun aboutAndPrivacyShowTheServersTexts() {
        val about = start(AboutActivity::class.java)
        // The about text comes from the server's default contents.
        AppRun.waitFor { text(about, R.id.firstText) == "Tentang aplikasi" }
        // Set before the screen starts, because the text is fetched when the screen starts. The
        // paragraph is shown as its plain text, without tags.
        server.mine.contents["privacy"] = "<p>Data Anda aman</p>"
        val privacy = start(PrivacyActivity::class.java)
        AppRun.waitFor { text(privacy, R.id.titleText) == "Data Anda aman" }
    }

    @Test
    fun feedbackWithItsTypeReachesTheServerAndAnEmptyTextIsRefused() {
        val feedback = openFromMine(R.id.textDrawable2)
        var chooser: OptChooseDialog? = null
        // The tap is repeated until an OptChooseDialog shows, since the chooser may depend on the
        // types having loaded.
        AppRun.waitFor {
            AppRun.tap(feedback.findViewById(R.id.iconDrawable))
            chooser = ShadowDialog.getShownDialogs().filterIsInstance<OptChooseDialog>().firstOrNull()
            chooser != null
        }
        val options = chooser!!.findViewById<RecyclerView>(R.id.recyclerView)
        // Three types; the second is picked, and text2 confirms the choice.
        AppRun.waitFor { options.childCount == 3 }
        AppRun.tap(options.getChildAt(1))
        AppRun.tap(chooser!!.findViewById<View>(R.id.text2))
        assertEquals("Pembayaran", text(feedback, R.id.iconDrawable))

        // titleText acts as the submit button, here with the content still empty.
        AppRun.tap(feedback.findViewById<View>(R.id.titleText))
        // The screen's own check: no submit event, nothing sent.
        AppRun.waitFor { server.mine.events.any { it.toString().contains("6502") } }
        // Runs whatever is still queued, so that any late submit would already have happened
        // before the checks.
        shadowOf(getMainLooper()).idle()
        assertTrue(server.mine.feedbacks.isEmpty())
        assertTrue(server.mine.events.none { it.toString().contains("6506") })

        feedback.findViewById<EditText>(R.id.content).setText("Dana belum cair")
        AppRun.tap(feedback.findViewById<View>(R.id.titleText))
        AppRun.waitFor { server.mine.feedbacks.isNotEmpty() }
        val sent = server.mine.feedbacks.single()
        // The feedback is stored under the bare number, with the chosen type and the typed text.
        assertEquals(listOf(phone, "Pembayaran", "Dana belum cair"), listOf(sent.phone, sent.type, sent.content))
        // A successful submit closes the screen.
        AppRun.waitFor { feedback.isFinishing }
    }

    @Test
    fun aPhotoAddedToFeedbackOpensInTheViewerAndBackClosesTheViewerFirst() {
        val feedback = openFromMine(R.id.textDrawable2)
        val photos = feedback.findViewById<RecyclerView>(R.id.recyclerView)
        // Before any photo is added, the list holds a single tile, and tapping it asks for a
        // picker.
        AppRun.waitFor { photos.childCount == 1 }
        AppRun.tap(photos.getChildAt(0))
        val picker = shadowOf(feedback).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // A real 30×20 JPEG in the cache, so the screen can decode the returned file.
        val photo = File(feedback.cacheDir, "photo.jpg").apply { outputStream().use { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // Delivers the picker's result with the file's uri, as the system would, and the list
        // grows to two.
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppRun.waitFor { photos.childCount == 2 }

        // Index 0 is now the photo, since this tap opens the viewer rather than another picker.
        AppRun.tap(photos.getChildAt(0))
        val content = feedback.findViewById<ViewGroup>(android.R.id.content)
        // The viewer is added to the activity's content frame. single() fails if there is none or
        // there are several.
        val viewer = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ImageWatcher>().single()
        // Gives the viewer's opening and image load time to finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The photo itself shows (a bitmap), not the grey error square.
        val image = ((viewer.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        AppRun.waitFor { image.drawable is BitmapDrawable }
        // A back press is sent as a down event and then an up event.
        val back = { for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) feedback.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK)) }
        // The first back closes only the viewer: it is detached and the screen stays open.
        back()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(viewer.parent)
        assertFalse(feedback.isFinishing)
        // With the viewer gone, the second back finishes the screen.
        back()
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun aCardAddedInMyBankIsSavedAndListed() {
        val bank = openFromMine(R.id.textDrawable)
        val list = bank.findViewById<RecyclerView>(R.id.listView)
        // One item before anything is added: the header, with no card yet.
        AppRun.waitFor { list.adapter!!.itemCount == 1 }
        AppRun.tap(bank.findViewById(R.id.addBankBtn))
        val form = bank.findViewById<View>(R.id.bindBankView)
        // Lets the form finish appearing before its fields are tapped.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The bank field's first child opens the bank picker. Its result carries the name under
        // "bank" and the code under "code".
        AppRun.tap(form.findViewById<TextMultiLayout>(R.id.bankName).getChildAt(0))
        val picker = shadowOf(bank).nextStartedActivity
        assertEquals(BankActivity::class.java.name, picker.component!!.className)
        shadowOf(bank).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("bank", "Bank Central Asia").putExtra("code", "BCA"))
        // The account number and its confirmation are the same.
        form.findViewById<TextMultiLayout>(R.id.bankAccount).contentText.setText("1234567890")
        form.findViewById<TextMultiLayout>(R.id.bankAccount2).contentText.setText("1234567890")
        AppRun.tap(form.findViewById(R.id.btnLayout2))
        AppRun.waitFor { list.adapter!!.itemCount == 2 }
        // The saved card reads as the bank code followed by the account number.
        assertEquals(listOf("BCA", "1234567890"), server.apply.applications[phone]!!.cards.single().toList())
        // The list's first card goes; the header above it stays.
        (list.adapter as MyBankAdapter).removeItem(0)
        // itemCount counts the header together with the cards, while realItemCount counts the
        // cards only, so the result is 1 and 0.
        assertEquals(listOf(1, 0), listOf(list.adapter!!.itemCount, (list.adapter as MyBankAdapter).realItemCount))
    }
}
