// Stand-in: the proxy of a connected service (no served package holds it); only the constructor ServiceConnectionTask calls.
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceProxy {
    public final IBinder binder;
    /** The interface the service's binder names. */
    public final String descriptor;

    public ServiceProxy(IBinder binder) throws RemoteException {
        this.binder = binder;
        this.descriptor = binder.getInterfaceDescriptor();
    }
}
