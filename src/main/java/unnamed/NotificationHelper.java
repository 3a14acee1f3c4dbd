/*
 * Static wrappers for a remote action's icon visibility, a channel group's description and a
 * notification's attached people.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannelGroup;
import android.app.Person;
import android.app.RemoteAction;

public final class NotificationHelper {

    public static void setShouldShowIcon(RemoteAction remoteAction, boolean shouldShowIcon) {
        // Controls whether the action shows its icon.
        remoteAction.setShouldShowIcon(shouldShowIcon);
    }

    public static void setGroupDescription(
            NotificationChannelGroup notificationChannelGroup,
            String groupDescription) {
        notificationChannelGroup.setDescription(groupDescription);
    }

    public static void addPersonToBuilder(Notification.Builder builder, Person person) {
        // Attaches the person to the notification, which the system may use for ranking.
        builder.addPerson(person);
    }
}
