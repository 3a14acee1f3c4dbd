/*
 * Client-side binder proxy for the IGoogleCertificatesApi interface. Each method gets a request
 * parcel from obtainRequestParcel, which already holds the interface token, and writes its
 * arguments. It then calls transactAndRead with its own transaction code (6, 7 or 5) and reads the
 * reply. transactAndRead recycles the request parcel itself, so each method recycles only the
 * reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertificatesApiProxy extends RemoteProxy implements ServiceInterface {
    public CertificatesApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final zzq getCertificateData(zzo request) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        int i = ParcelHelper.MARKER;
        // The leading 1 marks the parcelable that follows as present, which is the usual AIDL
        // framing before writeToParcel.
        obtainRequestParcel.writeInt(1);
        request.writeToParcel(obtainRequestParcel, 0);
        Parcel transactAndRead = transactAndRead(obtainRequestParcel, 6);
        zzq result = ParcelHelper.readParcelable(transactAndRead, zzq.CREATOR);
        // transactAndRead hands back the reply unrecycled on success, so it must be recycled here
        // after the result is read.
        transactAndRead.recycle();
        return result;
    }

    @Override
    public final boolean isGoogleSigned() throws RemoteException {
        Parcel transactAndRead = transactAndRead(obtainRequestParcel(), 7);
        int i = ParcelHelper.MARKER;
        // Any nonzero reply int means true.
        boolean z = transactAndRead.readInt() != 0;
        transactAndRead.recycle();
        return z;
    }

    @Override
    public final boolean verifyCertificate(zzs query, IObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        int i = ParcelHelper.MARKER;
        obtainRequestParcel.writeInt(1);
        query.writeToParcel(obtainRequestParcel, 0);
        // The wrapper is written after the query, so the service must read both in this order.
        ParcelHelper.writeStrongInterface(obtainRequestParcel, objectWrapper);
        Parcel transactAndRead = transactAndRead(obtainRequestParcel, 5);
        boolean z = transactAndRead.readInt() != 0;
        transactAndRead.recycle();
        return z;
    }
}
