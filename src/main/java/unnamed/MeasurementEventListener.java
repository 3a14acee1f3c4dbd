package unnamed;

/**
 * Hears the measurement events the service logs.
 */
public interface MeasurementEventListener {
}
