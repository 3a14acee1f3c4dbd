package unnamed;

import android.telephony.TelephonyManager;

/**
 * Reads the MEID of the second slot (TelephonyManager.getMeid(int), API 26); callers check the SDK
 * version first.
 */
public final class MeidCompat {
    public static String getMeid(TelephonyManager tm) {
        return tm.getMeid(1);
    }
}
