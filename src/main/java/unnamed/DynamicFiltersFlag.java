/*
 * Exposes one boolean flag whose entry is built once in the static initializer against the
 * measurement URI; isEnabled unboxes its current value and reset does nothing.
 */
package unnamed;

import android.net.Uri;

public final class DynamicFiltersFlag implements FlagHolder {
    public static final BooleanFlag dynamicFiltersFlag;
    static {
        Uri uri = MeasurementUriProvider.getMeasurementUri();
        FlagBuilder factory = new FlagBuilder(uri, true, true);
        // key = measurement.audience.dynamic_filters.oob_fix
        dynamicFiltersFlag = factory.createBooleanEntry("measurement.audience.dynamic_filters.oob_fix", true);
    }
    @Override
    public final boolean isEnabled() {
        return (Boolean) dynamicFiltersFlag.get();
    }

    @Override
    public final void reset() {

    }
}
