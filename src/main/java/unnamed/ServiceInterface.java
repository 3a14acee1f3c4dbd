package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzn;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

/**
 * Calls go across a binder, so any of them can fail with RemoteException.
 */
public interface ServiceInterface extends IInterface {
    boolean checkAccess(zzs record, ObjectWrapper o) throws RemoteException;
    boolean isAvailable() throws RemoteException;
    zzq getService(zzn record) throws RemoteException;
}
