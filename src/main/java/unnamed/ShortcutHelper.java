/*
 * Static wrappers for async trace sections, bubble metadata and shortcut locus ids.
 */
package unnamed;

import android.app.Notification;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.os.Trace;

public final class ShortcutHelper {

    /**
     * The argument order is the reverse of Trace.beginAsyncSection. Ending the section needs the
     * same name and cookie pair.
     */
    public static void beginAsyncSection(
            int cookie, String methodName) {
        Trace.beginAsyncSection(
                methodName, cookie);
    }

    public static void setBubbleMetadata(
            Notification.Builder builder,
            Notification.BubbleMetadata metadata) {
        // Attaches bubble metadata so the notification can appear as a bubble.
        builder.setBubbleMetadata(metadata);
    }

    public static void setLocusId(
            ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }
}
