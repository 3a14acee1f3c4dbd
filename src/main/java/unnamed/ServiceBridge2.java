/*
 * Pairs an AppMeasurementDynamiteService with an AppEventListener in final fields and has no
 * behaviour of its own.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceBridge2 {

    public final AppMeasurementDynamiteService service;
    public final AppEventListener listener;

    public ServiceBridge2(AppMeasurementDynamiteService service, AppEventListener listener) {
        this.service = service;
        this.listener = listener;
    }
}
