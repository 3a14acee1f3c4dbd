/*
 * Implements nine callback interfaces in one class, so a single object built with a target and a
 * tag can be handed to Play Services tasks, activity-result launchers, input connections, text
 * views and interfaces defined in this program. Each callback casts the stored target to the type
 * its branch needs and forwards the event to that object or to a static handler that takes it.
 * Where one interface serves several screens, the tag picks the handler; callbacks that do not
 * branch on the tag ignore it.
 */
package unnamed

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.telsanex.kta.pintar.loan.helper.FirebaseHelper
import com.telsanex.kta.pintar.loan.ui.view.WebActivity
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoActivity
import com.telsanex.kta.pintar.loan.ui.view.apply.SmsVerifyActivity
import com.telsanex.kta.pintar.loan.ui.view.login.LoginActivity
import com.telsanex.kta.pintar.loan.ui.view.mine.FeedbackActivity
import com.telsanex.kta.pintar.loan.ui.view.splash.SplashActivity
import com.telsanex.kta.pintar.loan.ui.view.splash.IpListRead
import com.library.view.MyTextView
import kotlin.jvm.internal.Ref
import java.util.concurrent.ScheduledFuture

/** Shared callback whose [tag] selects where each event is forwarded for [target]. */
class ListenerAdapter(@JvmField val target: Any?, @JvmField val tag: Int) : InputConnectionCompat.OnCommitContentListener,
    Continuation<Any?, Any?>,
    DeferredValue.Handler, OnCompleteListener<Any?>, OnSuccessListener<Any?>, OnCanceledListener,
    ActivityResultCallback<ActivityResult>, MyTextView.OnTextStateListener, Clock3.ExceptionListener {
    /**
     * Copies the finished task's outcome into the target completion source: its result on success,
     * otherwise its exception.
     */
    override fun then(task: Task<Any?>): Any? {
        val taskCompletionSource = target as TaskCompletionSource<Any?>?
        if (task.isSuccessful()) {
            taskCompletionSource!!.setResult(task.getResult())
        } else {
            val exception = task.getException()
            taskCompletionSource!!.setException(exception!!)
        }
        // Under the Tasks API the chained task resolves with this return value, so it always
        // completes with null.
        return null
    }

    override fun onComplete(task: Task<Any?>) {
        when (tag) {
            // Tag 5 cancels the target's scheduled job without interrupting it if it is already
            // running; any other tag passes the task to the form-submit helper.
            5 -> {
                val job = target as ScheduledFuture<*>?
                job!!.cancel(false)
            }
            else -> {
                val needInitSubmit = target as Ref.BooleanRef?
                FirebaseHelper.submitFormIfCard(needInitSubmit, task)
            }
        }
    }

    override fun onComplete(provider: ValueSupplier) {
        val holder = target as NativeComponentHolder
        // Logs only when the tag is loggable at debug level, so normal builds skip the message.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        // Publishes the supplied component through the holder's reference so other readers of that
        // reference see it once it arrives.
        holder.nativeComponentRef.set(provider.get() as NativeComponent?)
    }

    override fun onSuccess(result: Any?) {
        val delimiters = target as EventSource.Sink?
        // Fails fast when the result is missing or of another type.
        result as CompletionEvent
        // The event carries nothing forward; the sink always receives null.
        delimiters!!.deliver(null)
    }

    override fun onTextStateChanged(view: MyTextView, state: Boolean) {
        // Tag 8 routes to the apply-info screen and every other tag to the feedback screen.
        when (tag) {
            8 -> ApplyInfoActivity.onInputStateChanged(target as ApplyInfoActivity?, view, state)
            else -> FeedbackActivity.onInputStateChanged(target as FeedbackActivity?, view, state)
        }
    }

    override fun onCanceled() {
        // A cancelled task triggers another load attempt on the splash screen.
        IpListRead.retryLoading(target as SplashActivity?)
    }

    override fun execute(): Any? {
        // The target must be a LoggerHost or the cast throws.
        return (target as LoggerHost).getLogger()
    }

    override fun onActivityResult(result: ActivityResult?) {
        // Tag 7 handles the web chooser, tag 9 the phone change, and any other tag login.
        when (tag) {
            7 -> WebActivity.onSysFileResult(target as WebActivity, result)
            9 -> SmsVerifyActivity.handleChangePhoneResult(target as SmsVerifyActivity?, result)
            else -> LoginActivity.handleLoginResult(target as LoginActivity?, result)
        }
    }

    override fun onCommitContent(
        inputContentInfoCompat: InputContentInfoCompat?,
        i: Int,
        bundle: Bundle?
    ): Boolean {
        // The committed content goes to the view's receive-content listener; true when it took it.
        var extras = bundle
        // Only on API 25 and above with the read-grant flag set is the URI permission requested
        // first; if that request throws, false reports the content as not handled.
        if (Build.VERSION.SDK_INT >= 25 && (i and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat!!.requestPermission()
            } catch (e: Exception) {
                return false
            }
            // The caller's bundle is copied, not modified, before the unwrapped content info is
            // added under the androidx key.
            extras = if (bundle == null) Bundle() else Bundle(bundle)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoCompat.unwrap() as Parcelable?)
        }
        // The content URI and its description become a single-item clip tagged as coming from the
        // input method, with the link URI and extras carried along.
        val clip = ClipData(inputContentInfoCompat!!.description, ClipData.Item(inputContentInfoCompat.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfoCompat.linkUri).setExtras(extras).build()
        // performReceiveContent returns the part left unconsumed, so null means the view took
        // everything and the method returns true.
        return ViewCompat.performReceiveContent(target as View, payload) == null
    }
}
