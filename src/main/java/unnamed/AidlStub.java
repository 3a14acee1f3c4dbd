/*
 * Binder base class that registers itself as the local interface for the descriptor it is given.
 * Incoming transactions in the user range must carry that descriptor's token. Higher system codes
 * go to Binder first. Whatever remains goes to dispatchTransact.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AidlStub extends Binder implements IInterface {
    public AidlStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    /**
     * As written, this throws a NullPointerException for every transaction that reaches it.
     */
    public boolean dispatchTransact(int requestCode, Parcel data, Parcel reply) throws RemoteException {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int requestCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are Binder's own system calls, so they carry no
        // interface token to check.
        if (requestCode > LAST_CALL_TRANSACTION) {
            if (super.onTransact(requestCode, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(requestCode, data, reply);
    }
}
