/*
 * Returns PERMISSION_GRANTED or PERMISSION_DENIED for whether the app holds ACCESS_MEDIA_LOCATION,
 * the permission that unredacts location metadata in shared media.
 */
package unnamed;

import android.content.Context;

public final class MediaLocationPermissionHelper {
    public static int checkMediaLocationPermission(Context context) {
        int checkSelfPermission;
        checkSelfPermission = context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
        return checkSelfPermission;
    }
}
