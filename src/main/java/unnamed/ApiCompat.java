/*
 * Static one-line wrappers that call Android framework methods on notification actions, views,
 * channel groups and icons, passing arguments straight through with no checks or fallbacks.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannelGroup;
import android.graphics.drawable.Icon;
import android.view.View;

public final class ApiCompat {

    public static void setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }

    /**
     * Argument order is id first, then view; requireViewById throws instead of returning null when
     * no view matches.
     */
    public static View findViewById(int id, View view) {
        return view.requireViewById(id);
    }

    public static String getChannelGroupDescription(NotificationChannelGroup channelGroup) {
        return channelGroup.getDescription();
    }

    public static String getResPackageName(Icon icon) {
        return icon.getResPackage();
    }

}
