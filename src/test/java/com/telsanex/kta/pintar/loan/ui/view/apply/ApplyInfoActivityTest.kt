/*
 * Tests the apply flow, from ApplyGuideActivity into the steps of ApplyInfoActivity: basics,
 * contacts, bank, and the auth step with face liveness and a KTP photo. It runs against a local
 * server whose Application record for the phone is seeded before the screens open and read after
 * they send. Each test starts the server and registers the phone first. The helpers idle the main
 * looper around taps, pick rows from the topmost list dialog, and wait for the progress indicator
 * to go, because the screens post their work and load lists asynchronously. Tests that start the
 * liveness vendor reset LivenessDetectionHelper's isInit flag afterwards.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.hardware.Camera
import android.net.Uri
import android.os.Looper.getMainLooper
import android.provider.ContactsContract
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.facebook.FacebookSdk
import android.widget.ImageView
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.Constant
import com.library.base.app.BaseApp
import com.telsanex.kta.pintar.loan.AppRun
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.AccountControl
import com.telsanex.kta.pintar.loan.control.callback.OnRequestPageCallback
import com.telsanex.kta.pintar.loan.helper.ControlHelper
import com.telsanex.kta.pintar.loan.helper.LivenessDetectionHelper
import com.telsanex.kta.pintar.loan.ui.view.liveness.LivenessActivity
import com.telsanex.kta.pintar.loan.ui.view.mine.BankActivity
import com.telsanex.kta.pintar.loan.ui.widget.ItemContactView
import com.telsanex.kta.pintar.loan.ui.widget.TextMultiLayout
import com.valvanor.liveness.lib.utils.entity.LivenessResult
import localserver.ApplyPaths
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.FaceFrames
import stub.passLiveness
import java.io.File
import java.time.Duration

/** The apply information: the guide and the steps of ApplyInfoActivity against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ApplyInfoActivityTest {

    /** The phone's contacts as the picker hands them back: one Phone row per id. */
    class Contacts : ContentProvider() {
        /**
         * No setup is needed: the rows are a fixed map in the companion.
         */
        override fun onCreate() = true
        /**
         * The id comes from the last path segment of the picked URI. For example, ".../phones/3"
         * gives "Saya Sendiri" and 081234567890. An id missing from rows gives an empty cursor,
         * and a segment that is not a number throws.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER))
            rows[uri.lastPathSegment!!.toInt()]?.let { cursor.addRow(it) }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            /**
             * Row 3 is the registered phone written with a leading zero. Row 4's name is "Nama"
             * repeated 13 times, which is 52 letters, just over the 50-letter limit the rename
             * check relies on.
             */
            val rows = mapOf(1 to arrayOf("Budi Santoso", "081311112222"), 2 to arrayOf("Siti Rahayu", "081322223333"),
                3 to arrayOf("Saya Sendiri", "081234567890"), 4 to arrayOf("Nama".repeat(13), "081344445555"))
        }
    }

    private lateinit var server: LocalServer
    /**
     * Registered without the leading zero; contact row 3 holds the same number with it.
     */
    private val phone = "81234567890"

    @Before
    fun registerAndLogIn() {
        server = AppRun.startServer()
        var done = false
        // done becomes true only on a successful answer. onNoNet leaves it false, so the wait
        // below keeps polling.
        AccountControl.register(phone, "secret1", object : OnRequestPageCallback {
            override fun onRequest(isSuccess: Boolean, page: String?) {
                done = isSuccess
            }

            override fun onNoNet() {}
        })
        AppRun.waitFor { done }
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    /**
     * getOrPut creates the record on first access. After that, seeding before a screen opens and
     * reading after it sends both go through the same server-side object.
     */
    private val application get() = server.apply.applications.getOrPut(phone) { ApplyPaths.Application() }

    /**
     * 600 ms by default; the polling loops pass shorter spans to keep each round short.
     */
    private fun idle(millis: Long = 600) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** A tap, with the screen's posted work run before and after. */
    private fun click(view: View) {
        // Posted work is run before the tap so the view is laid out and enabled, and again after
        // it so dialogs and requests the tap triggers have started.
        idle()
        AppRun.tap(view)
        idle()
    }

    /** Taps a TextMultiLayout field. */
    private fun tapField(page: View, id: Int) = click((page.findViewById<TextMultiLayout>(id)).getChildAt(0))

    /**
     * The text is set directly on the field's content view, with no key events.
     */
    private fun type(page: View, id: Int, text: String) =
        page.findViewById<TextMultiLayout>(id).contentText.setText(text)

    /** Picks the row at position in the dialog now showing once its list has loaded. */
    private fun pick(position: Int, confirm: Int = R.id.text2) {
        // The newest dialog that is both showing and holds a recyclerView, so an older dialog
        // still on the shown list is not picked.
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.recyclerView) != null }
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // Each poll idles 50 ms, until the list is visible and the row at that position has been
        // laid out.
        AppRun.waitFor { idle(50); list.visibility == View.VISIBLE && list.findViewHolderForAdapterPosition(position) != null }
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
        // Passing confirm = 0 skips the confirm tap. The address field uses it for each of its
        // four levels before tvConfirm is tapped.
        if (confirm != 0) click(dialog.findViewById(confirm))
    }

    /** Starts the guide and taps its button: the apply info screen on the step the guide gives. */
    private fun infoFromGuide(): ApplyInfoActivity {
        val guide = Robolectric.buildActivity(ApplyGuideActivity::class.java).setup().get()
        // The button is tapped only once its fade-in has reached full alpha.
        AppRun.waitFor { guide.findViewById<View>(R.id.subtitleText).alpha == 1f }
        click(guide.findViewById(R.id.subtitleText))
        // Built from the intent the guide started, so its "page" extra decides which step opens.
        val activity = Robolectric.buildActivity(ApplyInfoActivity::class.java, shadowOf(guide).nextStartedActivity).setup().get()
        settled()
        return activity
    }

    /** The contact slots once the contacts page has loaded, with the phone's contacts in place. */
    private fun contactSlots(activity: Activity): ViewGroup {
        // The provider is registered under ContactsContract.AUTHORITY so the Phone.CONTENT_URI
        // results handed back resolve to it.
        Robolectric.buildContentProvider(Contacts::class.java).create(ContactsContract.AUTHORITY)
        val slots = activity.findViewById<View>(R.id.applyInfoContactsView).findViewById<ViewGroup>(R.id.contentLayout)
        // The contacts page is ready when it shows its two slots.
        AppRun.waitFor { idle(100); slots.childCount == 2 }
        return slots
    }

    /** In slot: a relation chosen, then the contact row picked in the phone's contacts. */
    private fun pickContact(activity: Activity, slots: ViewGroup, slot: Int, row: Int) {
        click(slots.getChildAt(slot).findViewById(R.id.text2))
        // The relation row picked has the same index as the slot: slot 0 takes relation row 0.
        pick(slot)
        val pickIntent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pickIntent.intent.action)
        // The picker is answered with Phone.CONTENT_URI plus the row id. For example, row 2 gives
        // Siti Rahayu, 081322223333.
        shadowOf(activity).receiveResult(pickIntent.intent, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "$row")))
        idle()
    }

    private fun shownDialog() = ShadowDialog.getShownDialogs().last { it.isShowing }

    /** Until the screen's request is answered and its progress gone. */
    private fun settled() {
        idle(300)
        // Polled at 50 ms steps until the app's progress indicator is gone.
        AppRun.waitFor { idle(50); !BaseApp.app().isShowingProgress() }
    }

    private fun progressText(activity: Activity, id: Int) =
        activity.findViewById<ViewGroup>(R.id.progressView).findViewById<TextView>(id).text.toString()

    @Test
    fun guideOpensTheFirstMissingStep() {
        application.auth = true
        val guide = Robolectric.buildActivity(ApplyGuideActivity::class.java).setup().get()
        val start = guide.findViewById<View>(R.id.subtitleText)
        AppRun.waitFor { start.alpha == 1f }
        AppRun.tap(start)
        val next: Intent = shadowOf(guide).nextStartedActivity
        assertEquals(ApplyInfoActivity::class.java.name, next.component!!.className)
        // With only auth already done, the guide hands ApplyInfoActivity page "5".
        assertEquals("5", next.getStringExtra("page"))
    }

    @Test
    fun basicsContactsAndBankFilledFromTheGuideReachTheOrder() {
        application.auth = true
        val activity = infoFromGuide()

        val basics = activity.findViewById<View>(R.id.applyInfoBasicsView)
        // basics: an empty form is refused by the screen before any request
        click(activity.findViewById(R.id.titleText))
        idle(2000)
        assertFalse(application.basics)
        // The step's progress text keeps its placeholder while basics is unsaved.
        assertEquals("*******", progressText(activity, R.id.text4))

        tapField(basics, R.id.fifthField)
        pick(1)
        tapField(basics, R.id.sixthField)
        pick(2)
        type(basics, R.id.companyName, "PT Maju Jaya")
        // The income field is in millions with a comma decimal: "3,5" is saved as 3,500,000, as
        // asserted below.
        type(basics, R.id.income, "3,5")
        tapField(basics, R.id.address)
        for (level in 0..3) pick(0, confirm = 0)
        click(shownDialog().findViewById(R.id.tvConfirm))
        type(basics, R.id.detailedAddress, "Jl. Senayan 5")
        click(activity.findViewById(R.id.titleText))
        AppRun.waitFor { application.basics }
        // Both dialogs map a row to its index plus one: reason row 1 gives 2, and job row 2 gives
        // "3".
        assertEquals(2, application.reason)
        assertEquals("3", application.job)
        assertEquals(3_500_000, application.income)
        assertEquals(listOf("DKI Jakarta", "Jakarta Selatan", "Kebayoran Baru", "Senayan"), application.address.toList())
        // Once basics is saved, its progress text is cleared.
        AppRun.waitFor { idle(100); progressText(activity, R.id.text4).isEmpty() }

        // contacts: a relation, then the phone's contact picker, for each slot
        val slots = contactSlots(activity)
        // Slot 0 takes contact row 1 and slot 1 takes row 2.
        for (slot in 0..1) pickContact(activity, slots, slot, slot + 1)
        click(activity.findViewById<View>(R.id.applyInfoContactsView).findViewById(R.id.btnLayout))
        AppRun.waitFor { application.contactsDone }
        // Each contact is saved as name, relation and phone, with the phone's leading zero
        // dropped: 081311112222 becomes 81311112222.
        assertEquals(listOf("Budi Santoso/1/81311112222", "Siti Rahayu/2/81322223333"), application.contacts.map { it.joinToString("/") })

        // bank: chosen in BankActivity, the number entered twice
        AppRun.waitFor { idle(100); activity.findViewById<View>(R.id.applyInfoBankView).isShown && ControlHelper.instance.mBankList != null }
        val bankPage = activity.findViewById<View>(R.id.applyInfoBankView)
        tapField(bankPage, R.id.bankName)
        val bankIntent = shadowOf(activity).nextStartedActivityForResult
        // BankActivity is built from the for-result intent, so its result can be handed back to
        // the info screen below.
        val bank = Robolectric.buildActivity(BankActivity::class.java, bankIntent.intent).setup().get()
        idle()
        click(bank.findViewById<RecyclerView>(R.id.bankList).findViewHolderForAdapterPosition(0)!!.itemView)
        // After the first bank row is picked, tapping hintText confirms it and finishes the
        // activity.
        click(bank.findViewById(R.id.hintText))
        assertTrue(bank.isFinishing)
        // The bank screen's own result code and intent are passed back, just as the framework
        // would deliver them.
        shadowOf(activity).receiveResult(bankIntent.intent, shadowOf(bank).resultCode, shadowOf(bank).resultIntent)
        type(bankPage, R.id.bankAccount, "1234567890")
        type(bankPage, R.id.bankAccount2, "1234567890")
        click(bankPage.findViewById(R.id.btnLayout2))
        AppRun.waitFor { application.cards.isNotEmpty() }
        // The first bank in the list is BCA, saved together with the account number entered twice.
        assertEquals("BCA/1234567890", application.cards[0].joinToString("/"))
        // the last step done, the missing-info check sends the user on to the order
        AppRun.waitFor { shadowOf(activity).nextStartedActivity?.component?.className == ApplyOrderActivity::class.java.name }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun savedBasicsComeBack() {
        application.auth = true
        application.reason = 2
        application.job = "3"
        application.company = "PT Maju Jaya"
        application.income = 2_500_000
        application.address = arrayOf("DKI Jakarta", "Jakarta Selatan", "Tebet", "Manggarai")
        application.detail = "Jl. Tebet 7"
        val basics = infoFromGuide().findViewById<View>(R.id.applyInfoBasicsView)
        fun content(id: Int) = basics.findViewById<TextMultiLayout>(id).content
        // The saved values come back as text: reason 2 shows "Pendidikan", job "3" shows
        // "Wiraswasta", and an income of 2,500,000 shows "2.5", in millions.
        assertEquals(listOf("Pendidikan", "Wiraswasta", "PT Maju Jaya", "2.5", "Jl. Tebet 7"),
            listOf(R.id.fifthField, R.id.sixthField, R.id.companyName, R.id.income, R.id.detailedAddress).map { content(it) })
        // The address field shows the whole path; only its last level is checked.
        assertTrue(content(R.id.address).contains("Manggarai"))
    }

    @Test
    fun pickedContactsAreChecked() {
        application.auth = true
        application.basics = true
        val activity = infoFromGuide()
        val slots = contactSlots(activity)
        val contacts = activity.findViewById<ApplyInfoContactsView>(R.id.applyInfoContactsView)

        // the account's own phone is refused; choosing again opens the phone's contacts again
        pickContact(activity, slots, 0, 3)
        val refused = shownDialog()
        assertEquals("ErrorTipDialog", refused.javaClass.simpleName)
        assertTrue(contacts.names.isEmpty())
        // The error dialog's first button starts the phone's contact picker again.
        AppRun.tap(refused.findViewById(R.id.firstButtonTextView))
        val again = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, again.action)

        // a name longer than 50 letters is renamed in ContactNameDialog first
        shadowOf(activity).receiveResult(again, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "4")))
        idle()
        val rename = shownDialog()
        assertEquals("ContactNameDialog", rename.javaClass.simpleName)
        rename.findViewById<TextView>(R.id.editText).text = "Nama Baru"
        click(rename.findViewById(R.id.confirmTextView))
        assertEquals(listOf("Nama Baru"), contacts.names)
        // The phone is kept as the provider gave it, with its leading zero.
        assertEquals(listOf("081344445555"), contacts.phones)
    }

    @Test
    fun aTypedContactKeepsItsPhoneWhenItsRelationIsChosen() {
        application.auth = true
        application.basics = true
        // This server flag puts the contacts step into the mode where a name and phone can be
        // typed into a row.
        server.apply.contactsTyped = true
        val row = contactSlots(infoFromGuide()).getChildAt(0) as ItemContactView
        row.changeText.text = "Budi Santoso"
        row.changeText2.text = "081311112222"
        click(row.findViewById(R.id.text1))
        pick(0)
        // Choosing a relation afterwards does not clear the phone typed into the row.
        assertEquals("081311112222", row.phone)
    }

    @Test
    fun backAfterARelationIsPickedLeavesAtOnce() {
        application.auth = true
        application.basics = true
        val activity = infoFromGuide()
        pickContact(activity, contactSlots(activity), 0, 1)
        // The back icon sits in the title layout; after a relation and contact have been picked,
        // the screen is still expected to finish at once.
        click(activity.findViewById<View>(R.id.titleContentLayout).findViewById(R.id.leftIcon))
        assertTrue(activity.isFinishing)
    }

    /** The camera permission granted and one camera of the given facing. */
    private fun cameraReady(facing: Int) {
        // Camera id 0 with the given facing and an orientation of 270. The face steps use a front
        // camera and the KTP steps use a back one.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { this.facing = facing; orientation = 270 })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /** The activity the screen started for its result, once it has (the starts list also holds the guide's start of the screen). */
    private fun startedForResult(activity: Activity): Intent {
        var started: Intent? = null
        // Each poll takes one for-result start off the queue. The ApplyInfoActivity entry, left
        // there by the guide's start of the screen, is passed over.
        AppRun.waitFor {
            idle(50)
            started = shadowOf(activity).nextStartedActivityForResult?.intent
            started != null && started!!.component!!.className != ApplyInfoActivity::class.java.name
        }
        return started!!
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun faceLivenessFromTheAuthStepSendsItsIdOn() {
        cameraReady(Camera.CameraInfo.CAMERA_FACING_FRONT)
        val activity = infoFromGuide()
        val secondCard = activity.findViewById<View>(R.id.secondCard)
        // The KTP card stays disabled until the face step is done.
        assertFalse(secondCard.isEnabled)
        click(activity.findViewById(R.id.firstCard))
        val forResult = startedForResult(activity)
        assertEquals(LivenessActivity::class.java.name, forResult.component!!.className)
        val run = Robolectric.buildActivity(LivenessActivity::class.java, forResult).setup()
        try {
            // The vendor's run is driven to a pass; the finally block resets isInit even if it
            // throws.
            passLiveness(run.get())
        } finally {
            // The helper inits the vendor once per process: the next server's partner needs a new one.
            ReflectionHelpers.setField(LivenessDetectionHelper, "isInit", false)
        }
        // The liveness screen's result is handed back to the info screen as the framework would
        // deliver it.
        shadowOf(activity).receiveResult(forResult, shadowOf(run.get()).resultCode, shadowOf(run.get()).resultIntent)
        AppRun.waitFor { application.faceUrl.isNotEmpty() }
        settled()
        // The face is stored on the server under the liveness id: ".../" followed by that id and
        // ".jpg".
        assertTrue(application.faceUrl.endsWith("/" + LivenessResult.livenessId + ".jpg"))
        assertTrue(secondCard.isEnabled)
        // opened again, the auth step shows the face the server keeps at that address
        val again = infoFromGuide()
        // Opened again, the step loads the face image from faceUrl, which is polled until it is a
        // bitmap.
        AppRun.waitFor { again.findViewById<ImageView>(R.id.faceCover).drawable is BitmapDrawable }
    }

    @Test
    fun withoutTheVendorsCredentialsNoLivenessStarts() {
        // The route answers with a refusal ("500", "down").
        server.on("iv3/sharp/thyme") { throw LocalServer.Refused("500", "down") }
        cameraReady(Camera.CameraInfo.CAMERA_FACING_FRONT)
        val activity = infoFromGuide()
        click(activity.findViewById(R.id.firstCard))
        idle(2000)
        // Every queued for-result start is drained until none is left, and none may be
        // LivenessActivity.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.map { it.component!!.className }
        assertFalse(started.toList().contains(LivenessActivity::class.java.name))
    }

    @Test
    fun livenessStartsWhenTheServerNamesNoWhatsApp() {
        // The answer is built from the liveness service's partnerCode and partnerKey under the
        // keys "wishful" and "secretName", plus "progression" set to "liveness".
        server.on("iv3/sharp/thyme") {
            JSONObject(mapOf("wishful" to server.liveness.service.partnerCode, "progression" to "liveness",
                "secretName" to server.liveness.service.partnerKey))
        }
        cameraReady(Camera.CameraInfo.CAMERA_FACING_FRONT)
        val activity = infoFromGuide()
        click(activity.findViewById(R.id.firstCard))
        try {
            assertEquals(LivenessActivity::class.java.name, startedForResult(activity).component!!.className)
        } finally {
            ReflectionHelpers.setField(LivenessDetectionHelper, "isInit", false)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ktpPhotoIsKeptWhenItsFolderStandsEmpty() {
        // The get_pic folder under FacebookSdk's cache directory is cleared and made again, so it
        // exists and is empty when the photo is taken.
        File(FacebookSdk.getCacheDir().toString() + "/get_pic/").apply { deleteRecursively(); mkdirs() }
        cameraReady(Camera.CameraInfo.CAMERA_FACING_BACK)
        val ktp = Robolectric.buildActivity(KTPActivity::class.java).setup().get()
        idle()
        // The Camera is read from the preview view's private field so the shadow can feed it a
        // frame.
        val camera = ReflectionHelpers.getField<Camera>(ktp.findViewById(R.id.cameraPreview), "camera")
        val size = camera.parameters.previewSize
        // A frame sized to the preview's own size, with face set to true, is passed to the preview
        // callback before the capture tap.
        shadowOf(camera).invokePreviewCallback(FaceFrames.frame(size.width, size.height, face = true))
        click(ktp.findViewById(R.id.captureBtn))
        // The photo counts as kept once the camera view's mKTPFile is no longer null.
        AppRun.waitFor { idle(50); ReflectionHelpers.getField<String?>(ktp.findViewById(R.id.cameraView), "mKTPFile") != null }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ktpPhotoTakenWithTheCameraIsUploaded() {
        // A face already on the server enables the KTP card.
        application.faceUrl = "https://" + server.ip() + "/face/1.jpg"
        cameraReady(Camera.CameraInfo.CAMERA_FACING_BACK)
        // This flag makes the ID-card tip dialog show before the camera starts.
        Constant.isCanShowIdCardTip = true
        val activity = infoFromGuide()
        click(activity.findViewById(R.id.secondCard))
        // the tip shows the first time; its button goes on to the camera
        click(shownDialog().findViewById(R.id.tipText))
        val forResult = startedForResult(activity)
        assertEquals(KTPActivity::class.java.name, forResult.component!!.className)
        val ktp = Robolectric.buildActivity(KTPActivity::class.java, forResult).setup().get()
        idle()
        val cameraView = ktp.findViewById<KTPCameraView>(R.id.cameraView)
        val camera = ReflectionHelpers.getField<Camera>(ktp.findViewById(R.id.cameraPreview), "camera")
        val size = camera.parameters.previewSize
        shadowOf(camera).invokePreviewCallback(FaceFrames.frame(size.width, size.height, face = true))
        click(ktp.findViewById(R.id.captureBtn))
        AppRun.waitFor { idle(50); ReflectionHelpers.getField<String?>(cameraView, "mKTPFile") != null }
        // Confirming the photo finishes KTPActivity with its result.
        click(ktp.findViewById(R.id.captureSureBtn))
        assertTrue(ktp.isFinishing)
        shadowOf(activity).receiveResult(forResult, shadowOf(ktp).resultCode, shadowOf(ktp).resultIntent)
        AppRun.waitFor { application.ktpUrl.isNotEmpty() }
        settled()
        idle(1000)
        // After the upload, the ID-card cover is shown at full alpha and the rows hold the sample
        // name and NIK the server returns.
        assertEquals(1f, activity.findViewById<View>(R.id.idCardCover).alpha)
        val auth = activity.findViewById<View>(R.id.applyInfoAuthView)
        fun content(id: Int) = auth.findViewById<TextMultiLayout>(id).content
        assertEquals(listOf(ApplyPaths.SAMPLE_NAME, ApplyPaths.SAMPLE_NIK), listOf(content(R.id.idCardName), content(R.id.idCardNumber)))

        // left before saving and opened again: the rows show what the server read, and OK saves them
        val again = infoFromGuide().findViewById<View>(R.id.applyInfoAuthView)
        // The step is filled in only once its idCardName row is visible.
        AppRun.waitFor { idle(100); again.findViewById<View>(R.id.idCardName).visibility == View.VISIBLE }
        // The dialog rows map to their index plus one: fifthField row 0, firstField row 1 and
        // fourthField row 2 save 1, 2 and 3, as the last test shows.
        for ((field, row) in listOf(R.id.fifthField to 0, R.id.firstField to 1, R.id.fourthField to 2)) {
            tapField(again, field)
            pick(row)
        }
        // titleText belongs to the activity, so it is reached through the auth view's context.
        click((again.context as Activity).findViewById(R.id.titleText))
        AppRun.waitFor { application.auth }
        assertEquals(listOf(ApplyPaths.SAMPLE_NAME, ApplyPaths.SAMPLE_NIK), listOf(application.name, application.nik))
    }

    @Test
    fun authorizationInfoIsCheckedThenSaved() {
        // Face and KTP are seeded, so this step opens with both photos done and the name and NIK
        // rows filled in.
        application.faceUrl = "https://" + server.ip() + "/face/1.jpg"
        application.ktpUrl = "https://" + server.ip() + "/ktp/1.jpg"
        application.name = "Budi Santoso"
        application.nik = "3171011503900001"
        val activity = infoFromGuide()
        val auth = activity.findViewById<View>(R.id.applyInfoAuthView)
        AppRun.waitFor { idle(100); auth.findViewById<View>(R.id.idCardName).visibility == View.VISIBLE }
        for ((field, row) in listOf(R.id.fifthField to 0, R.id.firstField to 1, R.id.fourthField to 2)) {
            tapField(auth, field)
            pick(row)
        }
        // a NIK whose birth month is 13 is refused by the screen before any request
        type(auth, R.id.idCardNumber, "3171011513900001")
        // Sent with the refused NIK, no request is made, so the record's auth stays false.
        click(activity.findViewById(R.id.titleText))
        idle(2000)
        assertFalse(application.auth)
        // This NIK has 03 where the refused one had 13.
        type(auth, R.id.idCardNumber, "3171014503900002")
        click(activity.findViewById(R.id.titleText))
        AppRun.waitFor { application.auth }
        assertEquals("3171014503900002", application.nik)
        // The three picks are saved as 1, 2 and 3, each row index plus one.
        assertEquals(listOf(1, 2, 3), listOf(application.religion, application.education, application.marriage))
    }
}
