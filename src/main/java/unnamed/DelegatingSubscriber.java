/*
 * Passes the service host straight to the ConfiguredTask constructor.
 */
package unnamed;

public final class DelegatingSubscriber extends ConfiguredTask {
    public DelegatingSubscriber(AppMeasurementService serviceHost) {
        super(serviceHost);
    }
}
