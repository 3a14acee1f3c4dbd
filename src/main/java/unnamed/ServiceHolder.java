package unnamed;

import android.util.Log;

/**
 * Holds the measurement service for the tasks that call it, and whether collection was stopped.
 */
public final class ServiceHolder {
    public MeasurementService service;
    public boolean cancelled;

    /**
     * A failure at start-up stops collection for good; a later one is logged and, when asked,
     * reported to the service as lost data.
     */
    public final void reportError(Exception e, boolean startupFailed, boolean report) {
        cancelled |= startupFailed;
        if (startupFailed) {
            Log.w("FA", "Data collection startup failed. No data will be collected.", e);
            return;
        }
        if (report) {
            new DataLossReporter(this, e).run();
        }
        Log.w("FA", "Error with data collection. Data lost.", e);
    }
}
