/*
 * Static wrapper that returns the URI stored in a given Icon.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class IconUtils {

    public static Uri getIconUri(Icon icon) {
        return icon.getUri();
    }

}
