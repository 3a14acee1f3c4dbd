package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the measurement service for the tasks that call it, and whether collection was stopped.
 */
public final class ServiceHolder {
    public MeasurementService service;
    public boolean cancelled;
    public final List<MeasurementEventListener> listeners = new ArrayList<>();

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

    public final void registerListener(MeasurementEventListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public final void unregisterListener(MeasurementEventListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
