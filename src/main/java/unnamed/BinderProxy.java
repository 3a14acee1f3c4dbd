package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side helper that calls a remote interface through its {@link IBinder}.
 */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    /**
     * Obtains a {@link Parcel} with the interface token already written.
     */
    public final Parcel newParcelWithToken() {
        // The caller owns the returned parcel, which usually goes on to transactForReply or
        // transactVoid.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Takes ownership of {@code data} and {@link Parcel#recycle()}
     * s it when finished.
     */
    public final Parcel transactForReply(Parcel data, int transactionId) throws RemoteException {
        // On success the caller owns the reply and must recycle it.
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a blocking call that waits for the reply.
            remote.transact(transactionId, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            // Recycle the reply before rethrowing, since the caller never receives it.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }


    /**
     * Takes ownership of {@code data} and {@link Parcel#recycle()}
     * s it when finished.
     */
    public final void transactVoid(Parcel data, int transactionId) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transactionId, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            // No reply is returned, so both parcels are always recycled here.
            reply.recycle();
        }
    }


    public BinderProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override public final IBinder asBinder() {
        return remote;
    }
}
