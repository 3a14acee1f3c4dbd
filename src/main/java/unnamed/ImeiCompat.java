package unnamed;

import android.telephony.TelephonyManager;

/**
 * Reads the IMEI of the first slot (TelephonyManager.getImei(int), API 26); callers check the SDK
 * version first.
 */
public final class ImeiCompat {
    public static String getImei(TelephonyManager tm) {
        return tm.getImei(0);
    }
}
