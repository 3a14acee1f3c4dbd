/*
 * Thin wrappers over two platform calls. One returns PERMISSION_GRANTED or PERMISSION_DENIED for
 * whether the app holds UPDATE_DEVICE_STATS, and the other sets a drawable's layout direction.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DeviceStatsHelper {
    public static int checkUpdateDeviceStatsPermission(Context context) {
        int checkSelfPermission;
        checkSelfPermission = context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
        return checkSelfPermission;
    }

    /**
     * i is a View layout direction constant, such as LAYOUT_DIRECTION_RTL.
     */
    public static void setDrawableLayoutDirection(Drawable drawable, int i) {
        drawable.setLayoutDirection(i);
    }
}
