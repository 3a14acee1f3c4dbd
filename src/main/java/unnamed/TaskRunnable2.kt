/*
 * Runs one of nine deferred actions on a single target chosen by an integer type, so one Runnable
 * class can be posted for hiding a progress bar, timing out a messaging service request, showing
 * dialogs and the keyboard, and retrying the splash screen's server address. Each branch casts the
 * target to what its action needs and calls a static helper or the target itself. The type and
 * target are fixed at construction.
 */
package unnamed

import android.util.Log
import androidx.core.widget.ContentLoadingProgressBar
import com.valvanor.liveness.lib.views.LivenessView
import com.google.firebase.messaging.WithinAppServiceConnection
import com.google.firebase.messaging.RemoteMessage
import com.telsanex.kta.pintar.loan.helper.FirebaseHelper
import com.telsanex.kta.pintar.loan.helper.NotifyHelper
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.telsanex.kta.pintar.loan.ui.view.login.LoginContentView
import com.telsanex.kta.pintar.loan.ui.view.order.PaymentBankActivity
import com.telsanex.kta.pintar.loan.ui.view.splash.SplashActivity
import com.telsanex.kta.pintar.loan.ui.view.splash.SplashServiceCallback
import kotlin.jvm.internal.Ref

/** Runnable whose [type] selects which posted action runs on [target]. */
class TaskRunnable2(@JvmField val target: Any?, @JvmField val type: Int) : Runnable {
    override fun run() {
        // Types 0 to 7 each select one action, and any other value, negatives included, asks the
        // splash's next address. Any new action needs its own branch above else.
        when (type) {
            0 -> {
                run {
                    (target as ContentLoadingProgressBar).hide()
                    return
                }
            }
            1 -> {
                run {
                    // Nullable casts in branches 1 and 3 to 7 pass a null target on to the helper
                    // rather than failing at the cast.
                    val livenessView = target as LivenessView?
                    LivenessView.showPendingDialog(livenessView)
                }
            }
            2 -> {
                run {
                    // Logs the slow intent's action, then completes the request's task with null
                    // so whatever waits on it is released.
                    val request = target as WithinAppServiceConnection.BindRequest
                    Log.w(
                        "FirebaseMessaging", "Service took too long to process intent: " + request.intent.action
                                + " App may get closed."
                    )
                    request.taskCompletionSource.setResult(null)
                    return
                }
            }
            3 -> {
                val needInitSubmit = target as Ref.BooleanRef?
                FirebaseHelper.markNeedInitSubmit(needInitSubmit)
                return
            }
            4 -> run {
                val remoteMessage = target as RemoteMessage?
                NotifyHelper.logMessage(remoteMessage)
            }
            5 -> run { MainActivity.showErrorTipDialog(target as MainActivity?) }
            6 -> run {
                val loginContentView = target as LoginContentView?
                LoginContentView.showKeyboard(loginContentView)
            }
            7 -> run { PaymentBankActivity.runInitViewTipHeight(target as PaymentBankActivity?) }
            else -> run {
                val splashActivity = target as SplashActivity?
                SplashServiceCallback.tryNextIp(splashActivity)
            }
        }
    }
}
