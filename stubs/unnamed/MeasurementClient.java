// Stand-in: the analytics service's client-side part (no served package holds it); only the members ClientCall calls.
package unnamed;

public final class MeasurementClient {
    /** Nothing is held that could be in a wrong state. */
    public void verifyState() {
    }
}
