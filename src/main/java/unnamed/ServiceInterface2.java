/*
 * Binder interface exposing a wrapped session-info object and an API version; both calls may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ServiceInterface2 extends IInterface {

  IObjectWrapper getSessionInfo() throws RemoteException;

  int getApiVersion() throws RemoteException;
}
