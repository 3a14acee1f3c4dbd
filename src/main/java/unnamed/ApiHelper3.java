/*
 * Static one-line passthroughs to Android platform calls for notification channels, process exit
 * history, adaptive icons and long-lived shortcuts; each forwards its arguments unchanged and adds
 * no checks of its own.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;

import java.util.List;

public final class ApiHelper3 {

    public static String getParentChannelId(NotificationChannel channel) {
        return channel.getParentChannelId();
    }

    public static List getHistoricalProcessExitReasons(ActivityManager activityManager) {
        // A null package name selects the caller's own package, and pid 0 with maxNum 0 asks for
        // every process's records with no count limit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static Icon createAdaptiveBitmapIcon(Uri imageUri) {
        return Icon.createWithAdaptiveBitmapContentUri(imageUri);
    }

    public static void removeLongLivedShortcuts(ShortcutManager shortcutManager, List shortcutIds) {
        shortcutManager.removeLongLivedShortcuts(shortcutIds);
    }
}
