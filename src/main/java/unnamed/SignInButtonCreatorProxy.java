/*
 * Client proxy for one remote call on a binder under the sign-in button creator descriptor. It
 * marshals a wrapped object and a parcelable configuration, sends transaction code 2, and unwraps
 * the binder that comes back as an IObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zax;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SignInButtonCreatorProxy extends RemoteProxy {
    public SignInButtonCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    public final IObjectWrapper createSignInButton(ObjectWrapper wrapper, zax configuration) throws RemoteException {
        var options = Parcel.obtain();
        // The token must match the descriptor the remote side checks with enforceInterface, or the
        // call is rejected.
        options.writeInterfaceToken(descriptor);
        // reading the field makes sure the helper class is initialised
        int marker = ParcelHelper.MARKER;
        options.writeStrongBinder(wrapper);
        // The 1 marks the parcelable as present, written ahead of its fields, as the AIDL reading
        // side expects.
        options.writeInt(1);
        configuration.writeToParcel(options, 0);

        var results = Parcel.obtain();
        try {
            remote.transact(2, options, results, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            results.readException();
        } catch (RuntimeException | RemoteException e) {
            // The reply parcel is recycled here only on failure, because the normal path still has
            // to read from it; the request parcel is always recycled in finally.
            results.recycle();
            throw e;
        } finally {
            options.recycle();
        }

        var binder = IObjectWrapper.Stub.asInterface(results.readStrongBinder());
        results.recycle();
        return binder;
    }
}
