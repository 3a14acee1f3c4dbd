/*
 * Robolectric tests of LoginActivity's paged LoginContentView against a fresh LocalServer: phone
 * check, password login, registration, SMS-code reset, the Google phone hint, face login through
 * the liveness screen and the privacy policy. Helpers type into fields inside the content view,
 * tap the screen's action button and read the class of the next started activity.
 * registeredOnPasswordPage registers through AccountControl, clears the token and brings a new
 * login screen to page 2. In these tests page 1 takes the phone, 2 the password, 3 registration
 * and 4 the reset. Assertions check the server's session for the stored token, the messages and
 * hints shown, and whether the action button is enabled.
 */
package com.telsanex.kta.pintar.loan.ui.view.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.hardware.Camera
import android.os.Looper.getMainLooper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.credentials.Credential
import com.telsanex.kta.pintar.loan.AppRun
import com.telsanex.kta.pintar.loan.AppRun.tap
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.AccountControl
import com.telsanex.kta.pintar.loan.control.callback.OnRequestPageCallback
import com.telsanex.kta.pintar.loan.db.SysDb
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.helper.LivenessDetectionHelper
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyGuideActivity
import com.telsanex.kta.pintar.loan.ui.view.liveness.LivenessActivity
import com.telsanex.kta.pintar.loan.ui.view.splash.PrivacyPolicyDialog
import com.valvanor.liveness.lib.utils.entity.LivenessResult
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stub.passLiveness
import java.time.Duration

/** The account jobs from the login screen against the in-process replacement server. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * Assigned anew before each test, so accounts, codes and sessions never carry over.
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

    /**
     * The form's fields live inside this view; looking ids up from it avoids matching views
     * outside it.
     */
    private fun content(activity: Activity) = activity.findViewById<LoginContentView>(R.id.loginContentView)

    private fun type(activity: Activity, id: Int, text: String) = content(activity).findViewById<EditText>(id).setText(text)

    /** The screen's one action button (next, log in, register, reset). */
    private fun action(activity: Activity) = tap(activity.findViewById(R.id.titleText))

    /**
     * Reading nextStartedActivity removes it, so each call sees only the starts made since the
     * last.
     */
    private fun nextScreen(activity: Activity): String {
        var next: Intent? = null
        AppRun.waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!.component!!.className
    }

    /** The login screen on its password page for a registered phone, logged out. */
    private fun registeredOnPasswordPage(phone: String, password: String): LoginActivity {
        // done is set only on success; onNoNet does nothing, so a failed registration leaves the
        // wait unsatisfied.
        var done = false
        AccountControl.register(phone, password, object : OnRequestPageCallback {
            override fun onRequest(isSuccess: Boolean, page: String?) { done = isSuccess }
            override fun onNoNet() {}
        })
        AppRun.waitFor { done }
        // Clearing the token logs the user out locally while the account stays registered on the
        // server.
        UserInfoDb.USER_TOKEN = ""
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A second of looper time lets the screen's delayed setup run before typing starts.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        type(activity, R.id.loginPhone, phone)
        action(activity)
        // A registered number moves to page 2, while an unknown one, as in the first test, moves
        // to page 3.
        AppRun.waitFor { content(activity).currentPage == 2 }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    @Test
    fun aNewPhoneFromTheLauncherRegistersAndGoesToTheApplyGuide() {
        SysDb.FIRST_APP = false
        val splash = AppRun.launch()
        var next: Intent? = null
        AppRun.waitFor { next = shadowOf(splash).nextStartedActivity; next != null }
        val activity = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        type(activity, R.id.loginPhone, "081234567890")
        action(activity)
        AppRun.waitFor { content(activity).currentPage == 3 }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        type(activity, R.id.registerPassword, "abc123")
        type(activity, R.id.registerPassword2, "abc123")
        action(activity)
        assertEquals(ApplyGuideActivity::class.java.name, nextScreen(activity))
        // The token saved by registration maps to a server session whose phone has no leading 0.
        assertEquals("81234567890", server.session(UserInfoDb.USER_TOKEN).phone)
    }

    @Test
    fun aRegisteredPhoneLogsInToTheMainScreenAndAWrongPasswordIsRefusedWithTheServersMessage() {
        val activity = registeredOnPasswordPage("081299887766", "abc123")
        // The five password fields hide what is typed, as their eye icons start closed.
        assertTrue(listOf(R.id.loginPassword, R.id.registerPassword, R.id.registerPassword2, R.id.forgetPassword, R.id.forgetPassword2)
            .all { content(activity).findViewById<EditText>(it).transformationMethod is PasswordTransformationMethod })
        // An account whose application is done lands on home ("9").
        server.accounts.accounts["81299887766"]!!.page = "9"
        // One character off; the server refuses it, its message is shown as a toast, and the page
        // stays on 2.
        type(activity, R.id.loginPassword, "abc124")
        action(activity)
        AppRun.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("Kata sandi salah", ShadowToast.getTextOfLatestToast())
        assertEquals(2, content(activity).currentPage)
        assertNull(shadowOf(activity).nextStartedActivity)

        type(activity, R.id.loginPassword, "abc123")
        action(activity)
        assertEquals(MainActivity::class.java.name, nextScreen(activity))
        // Login finishes itself as it opens the main screen.
        assertTrue(activity.isFinishing)
        assertEquals("81299887766", server.session(UserInfoDb.USER_TOKEN).phone)
    }

    @Test
    fun aPasswordTypedOverTheWholeOfAFullFieldLogsIn() {
        val activity = registeredOnPasswordPage("0812777666", "abc123")
        // The number typed with its 0 is stored without it, so the account is "812777666".
        server.accounts.accounts["812777666"]!!.page = "9"
        val password = content(activity).findViewById<EditText>(R.id.loginPassword)
        password.setText("abcdef123456")
        // all twelve characters selected and the right password typed over them
        password.text.replace(0, password.length(), "abc123")
        action(activity)
        assertEquals(MainActivity::class.java.name, nextScreen(activity))
    }

    @Test
    fun aForgottenPasswordIsResetWithTheSmsCodeAndTheNewOneLogsIn() {
        val activity = registeredOnPasswordPage("0811223344", "old123")
        // Tapped inside the content view, this titleText is a different view from the one action
        // taps; it moves to page 4, the reset form.
        tap(content(activity).findViewById(R.id.titleText))
        assertEquals(4, content(activity).currentPage)
        tap(content(activity).findViewById(R.id.forgotPasswordText))
        // The forgot tap asks the server for a code, which it records under the number without its
        // 0.
        AppRun.waitFor { server.accounts.smsCodes["811223344"] != null }
        type(activity, R.id.forgetPasswordSms, server.accounts.smsCodes["811223344"]!!)
        type(activity, R.id.forgetPassword, "new456")
        type(activity, R.id.forgetPassword2, "new456")
        action(activity)
        assertEquals(ApplyGuideActivity::class.java.name, nextScreen(activity))
        // The code served its one reset.
        assertNull(server.accounts.smsCodes["811223344"])
    }

    @Test
    fun anEmptyPhoneShowsTheFormatHintWithoutAsking() {
        var asked = false
        // Flags any request to that path, so asked staying false shows the empty phone never
        // reached the server.
        server.on("iv3/manufacturer/teddy/intestine") { asked = true; null }
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        action(activity)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        val shown = activity.findViewById<ViewGroup>(R.id.phoneLayout)
        // The phone layout holds exactly one text, the format hint.
        assertEquals(activity.getString(R.string.phone_format_error), texts(shown).single())
        assertEquals(1, content(activity).currentPage)
        assertFalse(asked)
    }

    @Test
    fun passwordsThatDifferOrBreakTheRuleAreRefusedBeforeRegistering() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        type(activity, R.id.loginPhone, "0812000111")
        action(activity)
        AppRun.waitFor { content(activity).currentPage == 3 }
        val shown = activity.findViewById<ViewGroup>(R.id.phoneLayout)
        // Two refusals: different passwords give password_unlike, and matching five-character ones
        // give password_error; the newest text in the layout is the hint.
        for ((password, again, hint) in listOf(Triple("abc123", "abc124", R.string.password_unlike), Triple("abc12", "abc12", R.string.password_error))) {
            type(activity, R.id.registerPassword, password)
            type(activity, R.id.registerPassword2, again)
            action(activity)
            assertEquals(activity.getString(hint), texts(shown).last())
        }
        // A second of looper time gives any stray request the chance to run before the test checks
        // that no account was created and nothing started.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(server.accounts.accounts["812000111"])
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aNumberPickedFromGooglesHintLosesItsPrefixAndIsChecked() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The picked "+62 812 3456 7890" loses its country prefix and spaces and becomes
        // "81234567890", an unknown number, so the login moves to page 3.
        val credential = Credential.Builder("+62 812 3456 7890").build()
        val picked = Intent().putExtra("com.google.android.gms.credentials.Credential", credential)
        // Called directly with the result the Google picker would return, the credential under its
        // extra key.
        LoginActivity.handleLoginResult(activity, ActivityResult(Activity.RESULT_OK, picked))
        AppRun.waitFor { content(activity).currentPage == 3 }
        assertEquals("81234567890", content(activity).loginPhone)
    }

    @Test
    fun withGooglesServicesTheLoginOffersThePhonePicker() {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // An installed Play package and a resolvable picker intent are what make the screen launch
        // the phone picker, seen as an IntentSender request.
        packages.installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        packages.addResolveInfoForIntent(Intent("com.google.android.gms.auth.api.credentials.PICKER"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.google.android.gms"; name = "Picker" } })
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertNotNull(shadowOf(activity).lastIntentSenderRequest)
    }

    /**
     * Collects texts depth-first through nested groups; EditText is a TextView, so a field's typed
     * text counts too, and other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRegisteredFaceLogsInThroughLiveness() {
        // A front camera and the granted permission let the liveness screen open the camera.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val login = registeredOnPasswordPage("0815550000", "abc123")
        server.accounts.accounts["815550000"]!!.page = "9"
        val faceLogin = content(login).findViewById<View>(R.id.captchaText)
        // Face login is offered on the password page of a registered account.
        assertEquals(View.VISIBLE, faceLogin.visibility)
        tap(faceLogin)
        var forResult: Intent? = null
        AppRun.waitFor { forResult = shadowOf(login).nextStartedActivityForResult?.intent; forResult != null }
        assertEquals(LivenessActivity::class.java.name, forResult!!.component!!.className)
        // Drops the same start from the plain queue, so nextScreen below returns the screen opened
        // after the face check.
        shadowOf(login).nextStartedActivity

        val run = Robolectric.buildActivity(LivenessActivity::class.java, forResult).setup()
        val liveness = run.get()
        passLiveness(liveness)
        assertTrue(liveness.isFinishing)
        assertTrue(server.liveness.service.isLivenessId(LivenessResult.livenessId))
        // The liveness screen's result code and intent are delivered back to the login as its
        // activity result.
        shadowOf(login).receiveResult(forResult, shadowOf(liveness).resultCode, shadowOf(liveness).resultIntent)
        run.pause().stop().destroy()
        // The helper inits the vendor once per process: the next server's partner needs a new one.
        ReflectionHelpers.setField(LivenessDetectionHelper, "isInit", false)
        assertEquals(MainActivity::class.java.name, nextScreen(login))
        assertEquals("815550000", server.session(UserInfoDb.USER_TOKEN).phone)
    }

    @Test
    fun givingUpTheFaceCheckClosesItWithoutHoldingTheScreen() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val login = registeredOnPasswordPage("0815550001", "abc123")
        tap(content(login).findViewById(R.id.captchaText))
        var forResult: Intent? = null
        AppRun.waitFor { forResult = shadowOf(login).nextStartedActivityForResult?.intent; forResult != null }
        val run = Robolectric.buildActivity(LivenessActivity::class.java, forResult).setup()
        // Reset before the screen's work runs, so the vendor init happens again for this test's
        // server.
        ReflectionHelpers.setField(LivenessDetectionHelper, "isInit", false)
        shadowOf(getMainLooper()).idle()
        val start = System.currentTimeMillis()
        run.get().findViewById<View>(R.id.image1).performClick()
        // Giving up must finish the liveness screen within 500 ms of wall time, not wait on the
        // camera or the vendor.
        assertTrue(System.currentTimeMillis() - start < 500)
        assertTrue(run.get().isFinishing)
        run.pause().stop().destroy()
    }

    @Test
    fun thePrivacyPolicyOverTheLoginShowsNoBackMarkAndItsButtonClosesIt() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        val policy = login.findViewById<PrivacyPolicyDialog>(R.id.privacyPolicyDialog)
        val sure = policy.findViewById<View>(R.id.sure)
        tap(login.findViewById(R.id.privacyPolicy))
        // Each poll advances 100 ms of looper time; sure becomes enabled only after time passes,
        // and closing goes through the same loop.
        AppRun.waitFor { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); sure.isEnabled }
        assertTrue(policy.isShowing())
        assertEquals(View.GONE, policy.titleLayout.findViewById<View>(R.id.leftIcon).visibility)
        tap(sure)
        AppRun.waitFor { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); !policy.isShowing() }
    }

    private fun actionEnabled(activity: Activity) = activity.findViewById<View>(R.id.titleText).isEnabled

    @Test
    fun logInAndResetWaitForEveryPasswordField() {
        val activity = registeredOnPasswordPage("0811223355", "old123")
        // With the password field empty the action stays disabled.
        assertFalse(actionEnabled(activity))
        tap(content(activity).findViewById(R.id.titleText))
        type(activity, R.id.forgetPasswordSms, "1234")
        type(activity, R.id.forgetPassword, "new456")
        // The reset form needs all three fields; with the repeat still empty it is disabled, and
        // filling it enables the action.
        assertFalse(actionEnabled(activity))
        type(activity, R.id.forgetPassword2, "new456")
        assertTrue(actionEnabled(activity))
    }

    @Test
    fun registeringWaitsForTheRepeatedPassword() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        type(activity, R.id.loginPhone, "0812000222")
        action(activity)
        AppRun.waitFor { content(activity).currentPage == 3 }
        type(activity, R.id.registerPassword, "abc123")
        // Registration stays disabled until the repeated password is typed as well.
        assertFalse(actionEnabled(activity))
        type(activity, R.id.registerPassword2, "abc123")
        assertTrue(actionEnabled(activity))
    }
}
