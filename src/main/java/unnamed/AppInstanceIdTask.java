/*
 * Runs as a TimedTask that asks the bound MeasurementService for its cached app instance id and
 * sends the answer through the BundleFuture. If the task is cancelled instead, the future receives
 * null, so anyone waiting on it is still released.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.os.RemoteException;

public final class AppInstanceIdTask extends TimedTask {

    public final BundleFuture callback;
    public final ServiceHolder serviceHolder;

    public AppInstanceIdTask(ServiceHolder serviceHolder,  BundleFuture callback) {
        super(serviceHolder, true);
        this.serviceHolder = serviceHolder;
        this.callback = callback;
    }

    @Override
    public final void doWork() throws RemoteException {
        MeasurementService service = this.serviceHolder.service;
        Preconditions.checkNotNull(service);
        service.getCachedAppInstanceId(this.callback);
    }

    @Override
    public final void onCancel() {
        this.callback.deliver(null);
    }
}
