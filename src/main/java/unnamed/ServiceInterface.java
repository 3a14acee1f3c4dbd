/*
 * Binder-exposed interface of three calls, each able to throw RemoteException: two return booleans
 * and one maps a zzo to a zzq.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ServiceInterface extends IInterface {
    boolean verifyCertificate(zzs record, IObjectWrapper o) throws RemoteException;
    boolean isGoogleSigned() throws RemoteException;
    zzq getCertificateData(zzo record) throws RemoteException;
}
