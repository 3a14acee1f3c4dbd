/*
 * Static wrappers around telephony, color, text auto-size and GNSS platform calls.
 */
package unnamed;

import android.graphics.Color;
import android.location.GnssStatus;
import android.telephony.TelephonyManager;
import android.widget.TextView;

public final class CompatColorTelephony {

    public static String getImei(TelephonyManager tm) {
        // Reads the IMEI for slot index 1.
        return tm.getImei(1);
    }

    public static float getBlueComponent(Color color) {
        // In an RGB color model, component index 2 is blue.
        return color.getComponent(2);
    }

    public static void setAutoSizeUniform(
            TextView textView,
            int minSize,
            int maxSize,
            int granularity) {
        // The final 0 is TypedValue.COMPLEX_UNIT_PX, so the sizes are in pixels.
        textView.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, granularity, 0);
    }

    public static boolean hasCarrierFrequency(GnssStatus status, int svIndex) {
        // Tells whether the satellite at svIndex reports a carrier frequency.
        return status.hasCarrierFrequencyHz(svIndex);
    }
}
