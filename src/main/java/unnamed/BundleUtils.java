/*
 * Static helpers that write and read boolean flags in a PersistableBundle under the fixed keys
 * "isBot" and "extraLongLived", where a missing key reads as false.
 */
package unnamed;

import android.os.PersistableBundle;

public final class BundleUtils {

    public static void setBot(PersistableBundle bundle, boolean isBot) {
        bundle.putBoolean("isBot", isBot);
    }

    public static boolean isLongLived(PersistableBundle extras) {
        return extras.getBoolean("extraLongLived");
    }

}
