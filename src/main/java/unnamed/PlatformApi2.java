/*
 * Static one-line wrappers over Android framework methods for GNSS signal strength, dynamic
 * shortcuts, bubble metadata and window insets. Each must only be called on platform levels that
 * provide the wrapped method.
 */
package unnamed;

import android.app.Notification;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Insets;
import android.location.GnssStatus;
import android.view.WindowInsets;

public final class PlatformApi2 {
    public static float getCn0(GnssStatus gnssStatus, int satIndex) {
        // satIndex must lie between 0 and getSatelliteCount() minus one.
        return gnssStatus.getBasebandCn0DbHz(satIndex);
    }

    public static void pushShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcut) {
        shortcutManager.pushDynamicShortcut(shortcut);
    }

    public static String getBubbleShortcutId(Notification.BubbleMetadata data) {
        return data.getShortcutId();
    }

    public static void setIgnoredInsets(WindowInsets.Builder builder, int mask, Insets insets) {
        builder.setInsetsIgnoringVisibility(mask, insets);
    }
}
