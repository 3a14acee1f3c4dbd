/*
 * Makes one binder call to an auth service. sendRequest writes the interface token, a callback
 * binder wrapping this call, and the optional extras into a Parcel, then transacts with code 103.
 * createFailedResult uses the failure Status itself as the Result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class TaskRequestOp extends BaseAuthCall {
    public TaskRequestOp(GoogleApiClient connection) {
        super(connection);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void sendRequest(Api.ApiClient apiClient) throws RemoteException {
        AuthServiceClient client = (AuthServiceClient) apiClient;
        BinderProxy2 proxy = (BinderProxy2) client.getClient();
        // The callback wraps this call so replies from the service reach it.
        ResultCallbackAdapter2 callback = new ResultCallbackAdapter2(this);
        Parcelable payload = client.extras;
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(client.getServiceDescriptor());
        int marker = ParcelHelper.MARKER;
        obtain.writeStrongBinder(callback);
        // A 0 or 1 flag tells the reader whether a parcelable follows.
        if (payload == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            payload.writeToParcel(obtain, 0);
        }
        Parcel obtain2 = Parcel.obtain();
        try {
            proxy.binder.transact(103, obtain, obtain2, 0);
            // Throws if the service wrote an exception into the reply.
            obtain2.readException();
        } finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }
}
