/*
 * Task that asks the measurement service for user properties and returns the result through a
 * BundleFuture. doWork requires the client's service to be non-null and passes the namespace, name
 * and flag along with the future. onCancel delivers null, so a thread blocked in awaitBundle wakes
 * at once instead of waiting out its timeout.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.os.RemoteException;

public final class UserPropertiesTask extends TimedTask {
    public final BundleFuture callback;
    public final ServiceHolder client;
    public final boolean includeInternal;
    public final String name;
    public final String namespace;

    public UserPropertiesTask(ServiceHolder serviceHolder, String str, String str2, boolean z, BundleFuture bundleFuture) {
        super(serviceHolder, true);
        this.client = serviceHolder;
        this.namespace = str;
        this.name = str2;
        this.includeInternal = z;
        this.callback = bundleFuture;
    }

    @Override
    public final void doWork() throws RemoteException {
        MeasurementService service = this.client.service;
        Preconditions.checkNotNull(service);
        service.getUserProperties(this.namespace, this.name, this.includeInternal, this.callback);
    }

    @Override
    public final void onCancel() {
        this.callback.deliver(null);
    }
}
