/*
 * Runs one action chosen by an integer kind against a target object, which is cast to the type
 * that kind expects. Kinds 2 to 4 and every other value call static helpers on screen classes, and
 * kind 0 hides a progress bar. Kind 1 checks a Firebase messaging setup flag and may start a
 * notification delegation task. A target that does not match its kind fails with a
 * ClassCastException when run.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.telsanex.kta.pintar.loan.ui.view.liveness.LivenessActivity;
import com.telsanex.kta.pintar.loan.ui.view.login.LoginContentView;
import com.telsanex.kta.pintar.loan.ui.view.mine.AboutActivity;
import com.telsanex.kta.pintar.loan.ui.view.splash.SplashActivity;

public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the action in run(); any value outside 0 to 4 falls through to the splash step.
     */
    public final int kind;
   public final Object target;

    public ActionRunnable2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The default label is written first, but Java still tries cases 0 to 4 before using it.
        switch (this.kind) {
            default:
               SplashActivity.runSplashStep((SplashActivity)         this.target);
                return;
            case 4:  
                AboutActivity.updateEmailText((AboutActivity)  this.target);
                return;
            case 3:
                LoginContentView.focusLoginPhoneInput((LoginContentView)               this.target);
                return;
            case 2:
                 LivenessActivity.restoreAndFinish((LivenessActivity)            this.target);
                return;
            case 1: 
                final FirebaseMessaging firebaseMessaging = (FirebaseMessaging)this.target;
                            final Context baseContext = firebaseMessaging.context;
                            final Context applicationContext = baseContext.getApplicationContext();
                            Context context;
                            // Prefers the application context for reading preferences and falls
                            // back to the base context when there is none.
                            if (applicationContext == null) {
                                context = baseContext;
                            }
                            else {
                                context = applicationContext;
                            }
                            // Continues only while the proxy_notification_initialized preference
                            // is false or missing, so setup is skipped once it has been recorded
                            // as done.
                            if (!context.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                                boolean b;
                                try {
                                    final Context applicationContext2 = baseContext.getApplicationContext();
                                    final PackageManager packageManager = applicationContext2.getPackageManager();
                                    if (packageManager != null) {
                                        // Flag 128 is PackageManager.GET_META_DATA, which makes
                                        // metaData available on the returned ApplicationInfo.
                                        final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                                        if (applicationInfo != null) {
                                            final BaseBundle metaData = applicationInfo.metaData;
                                            if (metaData != null) {
                                                b = metaData.containsKey("firebase_messaging_notification_delegation_enabled");
                                            }
                                            else {
                                                b = false;
                                            }
                                            // The delegation flag defaults to true and takes the
                                            // manifest value only when the key exists. With the
                                            // key absent, b ends true; with the key set to false,
                                            // b ends false.
                                            if (b) {
                                                b = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                            }
                                            else {
                                                b = true;
                                            }
                                        }
                                        else {
                                            b = true;
                                        }
                                    }
                                    else {
                                        b = true;
                                    }
                                }
                                catch (PackageManager.NameNotFoundException ex) {
                                    // A package that cannot be found counts as delegation enabled,
                                    // as with a missing PackageManager or ApplicationInfo.
                                    b = true;
                                }
                                // Notification delegation is only set up on Android 10 and later.
                                boolean b2 = Build.VERSION.SDK_INT >= 29;
                                // Below API 29 this returns without creating the delegation task.
                                if (!b2) {
                                    Tasks.forResult(null);
                                    return;
                                }
                                final TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();
                                // Runs the task on the current thread with the base context, the
                                // resolved flag and a new completion source.
                                new NotificationDelegationTask(baseContext, b, taskSource).run();
                            }
                 return;
            case 0:
                ((ContentLoadingProgressBar) this.target).hide();
        }
    }
}
