package unnamed;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The measurement service the client calls; each call crosses a binder.
 */
public interface MeasurementService {
    void getCachedAppInstanceId(BundleFuture callback) throws RemoteException;

    void getUserProperties(String namespace, String name, boolean includeInternal, BundleFuture callback) throws RemoteException;

    void logHealthData(int level, String message, IObjectWrapper arg1, IObjectWrapper arg2, IObjectWrapper arg3) throws RemoteException;
}
