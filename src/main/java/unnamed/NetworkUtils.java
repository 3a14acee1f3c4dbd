/*
 * Reports connectivity through the app's ConnectivityManager. isNetworkAvailable asks the active
 * network. When there is no manager or no active network, it falls back to NetworkSettings' mode.
 * getNetworkType maps the active network to the small codes described on that method.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.library.base.app.BaseApp;

public final class NetworkUtils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApp.Companion.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            // Without a ConnectivityManager the answer comes from the setting: any mode except 1
            // counts as available.
            return NetworkSettings.getInstance().mode != 1;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null ? activeNetworkInfo.isAvailable() : NetworkSettings.getInstance().mode != 1;

    }

    /**
     * Returns 0 when offline, 1 for Wi-Fi, 4 for LTE, 3 for UMTS/HSDPA/EVDO_0/EVDO_A and 2 for other mobile networks.
     */
    public static int getNetworkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApp.Companion.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return 0;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return 0;
        }
        int type = activeNetworkInfo.getType();
        // Types 1 and 0 are ConnectivityManager's Wi-Fi and mobile types; any other type, such as
        // Ethernet, yields 0.
        if (type == 1) {
            return 1;
        }
        if (type != 0) {
            return 0;
        }
        int subtype = activeNetworkInfo.getSubtype();
        // The subtype numbers checked below are TelephonyManager's network-type constants, and the
        // roaming flag comes from the same manager.
        TelephonyManager telephonyManager = (TelephonyManager) BaseApp.Companion.app().getSystemService(Context.TELEPHONY_SERVICE);
        // Roaming lowers LTE and EVDO to the generic mobile value 2; UMTS and HSDPA stay 3
        // whether roaming or not.
        boolean roaming = telephonyManager.isNetworkRoaming();
        if (subtype == 13 && !roaming) {
            return 4;
        }
        if (subtype == 3 || subtype == 8 || ((subtype == 5 || subtype == 6) && !roaming)) {
            return 3;
        }
        return 2;
    }
}
