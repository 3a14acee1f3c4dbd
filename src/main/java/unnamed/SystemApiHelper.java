/*
 * Static one-call wrappers over platform APIs added in API 26. They cover a shortcut result
 * intent, a color's second component, an adaptive icon, the device MEID, preset text auto-size
 * steps and autofill importance.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

public final class SystemApiHelper {
    public static Intent createShortcutIntent(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo) {
        Intent createShortcutResultIntent;
        createShortcutResultIntent = shortcutManager.createShortcutResultIntent(shortcutInfo);
        return createShortcutResultIntent;
    }

    public static float getGreenComponent(Color color) {
        float component;
        // Index 1 is the second component in the color's model, which is green only for RGB color
        // spaces.
        component = color.getComponent(1);
        return component;
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        Icon createWithAdaptiveBitmap;
        createWithAdaptiveBitmap = Icon.createWithAdaptiveBitmap(bitmap);
        return createWithAdaptiveBitmap;
    }

    public static String readMeid(TelephonyManager telephonyManager) {
        String meid;
        // Slot index 0 selects the first SIM slot; the platform can return null when no MEID is
        // available.
        meid = telephonyManager.getMeid(0);
        return meid;
    }

    public static void setAutoSizePresets(TextView textView, int[] iArr) {
        // The preset sizes are read in the unit given by the second argument. Here that is 0,
        // TypedValue.COMPLEX_UNIT_PX, so the array holds pixel values.
        textView.setAutoSizeTextTypeUniformWithPresetSizes(iArr, 0);
    }

    /**
     * i is one of the View.IMPORTANT_FOR_AUTOFILL_* constants.
     */
    public static void setImportantForAutofillMode(int i, View view) {
        view.setImportantForAutofill(i);
    }
}
