package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; every call can throw RemoteException across processes.
 */
public interface ServiceInterface2 extends IInterface {

  DynamiteModule getSessionInfo() throws RemoteException;

  int getApiVersion() throws RemoteException;
}
