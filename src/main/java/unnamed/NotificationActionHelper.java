/*
 * Forwards whether a notification action requires authentication to
 * Notification.Action.Builder.setAuthenticationRequired.
 */
package unnamed;

import android.app.Notification;

public final class NotificationActionHelper {
    public static void applyAuthenticationRequired(Notification.Action.Builder builder, boolean required) {
        builder.setAuthenticationRequired(required);
    }
}
