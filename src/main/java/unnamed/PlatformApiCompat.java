/*
 * Static pass-throughs to platform calls on notification channels, GNSS status and shortcut info,
 * each kept in its own method.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.pm.ShortcutInfo;
import android.location.GnssStatus;

public final class PlatformApiCompat {
    public static String conversationIdOf(NotificationChannel channel) {
        return channel.getConversationId();
    }

    /**
     * i is the satellite index passed straight to GnssStatus.hasBasebandCn0DbHz.
     */
    public static boolean hasBasebandCn0(GnssStatus gnssStatus, int i) {
        return gnssStatus.hasBasebandCn0DbHz(i);
    }

    public static boolean isShortcutCached(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isCached();
    }
}
