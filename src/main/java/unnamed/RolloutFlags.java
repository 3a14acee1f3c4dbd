/*
 * Exposes one measurement boolean flag, built once in the static initializer against the
 * measurement URI with default true. isEnabled reads its current value, and reset does nothing.
 */
package unnamed;

import android.net.Uri;

public final class RolloutFlags implements FlagHolder {
    public static final BooleanFlag rolloutFlag;

    static {
        Uri uri = MeasurementUriProvider.getMeasurementUri();
        rolloutFlag = new FlagBuilder(uri, false, true).createBooleanEntry("measurement.client.firebase_feature_rollout.v1.enable", true);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) rolloutFlag.get()).booleanValue();
    }

    @Override
    public final void reset() {
    }
}
