/*
 * Static wrappers that set a media description's URI and a big-picture notification's large icon.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.net.Uri;

public final class MediaHelper {

    public static void setMediaUri(MediaDescription.Builder builder, Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }

    public static void setBigLargeIcon(Notification.BigPictureStyle style, Icon bitmap) {
        // Sets the icon shown in place of the large icon while the notification is expanded.
        style.bigLargeIcon(bitmap);
    }
}
