// Stand-in: the analytics engine's per-app config store (no served package holds it); only the members LogDispatcher calls.
package unnamed;

public final class RequestContext {
    public final AppMeasurement appMeasurement;

    public RequestContext(AppMeasurement appMeasurement) {
        this.appMeasurement = appMeasurement;
    }
}
