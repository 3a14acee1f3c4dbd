/*
 * Static wrappers that each forward one call unchanged to a platform object: listing shortcuts for
 * the given match flags, setting insets for a type mask on a WindowInsets.Builder, and reading a
 * notification channel's important-conversation flag.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.pm.ShortcutManager;
import android.graphics.Insets;
import android.view.WindowInsets;

import java.util.List;

public final class ApiHelper2 {
    public static List getShortcuts(ShortcutManager shortcutManager, int matchFlags) {
        return shortcutManager.getShortcuts(matchFlags);
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static boolean isImportantConversation(NotificationChannel notificationChannel) {
        return notificationChannel.isImportantConversation();
    }
}
