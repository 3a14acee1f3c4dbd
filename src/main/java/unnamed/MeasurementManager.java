/*
 * Exposes registration for measurement event listeners by passing each callback straight to the
 * wrapped ServiceHolder. MeasurementListener adds no members to MeasurementEventListener.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class MeasurementManager {

    public final ServiceHolder delegate;

    public MeasurementManager(ServiceHolder delegate) {
        this.delegate = delegate;
    }

    public void registerOnMeasurementEventListener(@NonNull final MeasurementListener callback) {
        this.delegate.registerListener(callback);
    }

    public void unregisterOnMeasurementEventListener(@NonNull final MeasurementListener callback) {
        this.delegate.unregisterListener(callback);
    }

    public interface MeasurementListener extends MeasurementEventListener {
    }
}
