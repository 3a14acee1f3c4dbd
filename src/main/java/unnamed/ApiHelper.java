/*
 * Static one-call wrappers around notification, service binding, subscription and shortcut
 * platform APIs, so callers reach each API through a single method.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Person;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ShortcutInfo;
import android.telephony.SubscriptionManager;

import java.util.concurrent.Executor;

public final class ApiHelper {

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Delegates this app's notification posting to a fixed package name.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static boolean canBubble(NotificationChannel notificationChannel) {
        return notificationChannel.canBubble();
    }

    /**
     * The parameter order differs from Context.bindService. This method reorders the arguments
     * into bindService's (intent, flags, executor, connection) form.
     */
    public static boolean bindServiceWithFlags(
            int flags,
            Context context,
            Intent service,
            ServiceConnection connection,
            Executor executor) {
        // Returns true when the system accepts the binding request.
        return context.bindService(service, flags, executor, connection);
    }

    public static void setContextualActions(Notification.Builder builder, boolean show) {
        // Controls whether the system may add its own generated contextual actions to the
        // notification.
        builder.setAllowSystemGeneratedContextualActions(show);
    }

    public static int getSlotIndex(int subId) {
        // Maps a subscription id to its SIM slot index.
        return SubscriptionManager.getSlotIndex(subId);
    }

    public static void setPersons(
            ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }
}
