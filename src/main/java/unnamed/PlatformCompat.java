/*
 * Static wrappers, each forwarding to one Android framework call for notifications, views, tracing
 * or shortcuts.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.os.Trace;
import android.view.View;

public final class PlatformCompat {
    public static void setLocusId(Notification.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public static void endAsyncSection(int cookie, String traceName) {
        // Trace takes the name first, the reverse of this wrapper's order, and the cookie must
        // equal the one passed to the matching beginAsyncSection.
        Trace.endAsyncSection(traceName, cookie);
    }

    public static void clearDelegate(NotificationManager notificationManager) {
        // Passing null removes any notification delegate that was set.
        notificationManager.setNotificationDelegate(null);
    }

    public static void setLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }
}
