// Stand-in: the analytics service's binder side (no served package holds it); only the members ClientCall, QueryTask, RequestCallable and UserPropertyTask call.
package unnamed;

/**
 * Holds the service side of the engine, under the names its callers use.
 */
public final class AppServiceOwner {
    public final AppMeasurementService service;
    public final AppMeasurementService services;
    public final AppMeasurementService measurementService;

    public AppServiceOwner(AppMeasurementService service) {
        this.service = service;
        this.services = service;
        this.measurementService = service;
    }
}
