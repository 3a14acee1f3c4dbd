/*
 * Fetches conditional properties for an origin and filter from the manager's remote service and
 * hands a list to the callback. When the service is null, run logs and returns. When the remote
 * call throws RemoteException, it logs. In both cases the finally block still sends the list,
 * which is then empty. On success, the result is converted to an ArrayList and the manager records
 * the service use.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;

public final class ConditionalPropertiesFetcher implements Runnable {
    public final ConnectionManager manager;
    public final String origin;
    public final String filter;
    public final zzq requestInfo;
    public final PropertiesCallback callback;

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList arrayList = new ArrayList<>();
        try {
            try {
                ConnectionManager connectionManager = this.manager;
                PropertiesService service = connectionManager.service;
                // A null service means there is no connection; the empty list still reaches the
                // callback through finally.
                if (service == null) {
                    ((AppMeasurement) connectionManager.client).log().error.logValues(this.origin, "Failed to get conditional properties; not connected to service", this.filter);
                    return;
                }
                // A null requestInfo throws here, which is not caught, but finally still sends the
                // empty list first.
                Preconditions.checkNotNull(this.requestInfo);
                arrayList = ListConversions.toArrayList(service.getConditionalProperties(this.origin, this.filter, this.requestInfo));
                // This is reached only when the remote call returns without throwing.
                this.manager.recordServiceUse();
            } catch (RemoteException e) {
                ((AppMeasurement) this.manager.client).log().error.logFormatted("Failed to get conditional properties; remote exception", this.origin, this.filter, e);
            }
            return;
        } finally {
            // The callback always receives the list, empty when fetching failed
            ((AppMeasurement) this.manager.client).getUtils().sendList(this.callback, arrayList);
        }
    }

    public ConditionalPropertiesFetcher(ConnectionManager manager, String origin, String filter, zzq requestInfo, PropertiesCallback callback) {
        this.manager = manager;
        this.origin = origin;
        this.filter = filter;
        this.requestInfo = requestInfo;
        this.callback = callback;
    }
}
