package unnamed;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Flag to OR into PendingIntent flags. It is 0 below API 30, and on API 30 without such a
 * codename.
 */
public final class PendingIntentFlags {
    // on API 30 the flag is also used when the codename is a single letter from S to Z
    public static final int mutabilityFlag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE :
            Build.VERSION.SDK_INT >= 30 && Build.VERSION.CODENAME.length() == 1
                    && Build.VERSION.CODENAME.charAt(0) >= 'S' && Build.VERSION.CODENAME.charAt(0) <= 'Z' ?
                    PendingIntent.FLAG_MUTABLE : 0;
}
