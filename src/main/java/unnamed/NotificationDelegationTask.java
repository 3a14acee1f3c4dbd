/*
 * Sets or clears the app's notification delegate on API 29 and later, then records in the
 * messaging shared preferences that this setup has run. The finally block completes result even
 * when a step throws, so a caller waiting on the task is always released.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Hands the app's notifications to Google Play services (or takes them back) once, marks that done
 * in the messaging preferences, and completes result in every case.
 */
public final class NotificationDelegationTask implements Runnable {
    private static final String DELEGATE = "com.google.android.gms";

    private final Context context;
    private final boolean enabled;
    private final com.google.android.gms.tasks.TaskCompletionSource<Void> result;

    public NotificationDelegationTask(Context context, boolean enabled, com.google.android.gms.tasks.TaskCompletionSource<Void> result) {
        this.context = context;
        this.enabled = enabled;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            // Notification delegates exist only from API 29, so older devices go straight to the
            // preference write.
            if (Build.VERSION.SDK_INT >= 29) {
                NotificationManager manager = context.getSystemService(NotificationManager.class);
                if (enabled) {
                    manager.setNotificationDelegate(DELEGATE);
                } else if (DELEGATE.equals(manager.getNotificationDelegate())) {
                    manager.setNotificationDelegate(null);
                }
            }
            context.getSharedPreferences("com.google.firebase.messaging", 0).edit()
                    .putBoolean("proxy_notification_initialized", true).apply();
        } finally {
            result.setResult(null);
        }
    }
}
