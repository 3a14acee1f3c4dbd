/*
 * Wraps the single boolean setting measurement.collection.service.update_with_analytics_fix, which
 * defaults to false. isAllowed calls get() on it every time and unboxes the result.
 */
package unnamed;

import android.net.Uri;

public final class UpdateWithAnalyticsFixFlag implements Toggle {

    public static final BooleanFlag updateWithAnalyticsFix;

    static {
        Uri uri = MeasurementUriProvider.getMeasurementUri();
        updateWithAnalyticsFix = new FlagBuilder(uri, false, true).createBooleanEntry("measurement.collection.service.update_with_analytics_fix", false);
    }

    @Override
    public final boolean isAllowed() {
        return (Boolean) updateWithAnalyticsFix.get();
    }
}
