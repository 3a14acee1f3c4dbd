package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class TaskRequestOp extends BaseAuthCall {
    public TaskRequestOp(ClientConnection connection) {
        super(connection);
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        // The Status itself is returned as the failed result.
        return status;
    }

    @Override
    public final void sendRequest(Api.ApiClient apiClient) throws RemoteException {
        AuthClient client = (AuthClient) apiClient;
        AuthServiceProxy proxy = (AuthServiceProxy) client.getClient();
        RequestCallback callback = new RequestCallback(this);
        Parcelable payload = client.payload;
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(proxy.descriptor);
        int marker = ParcelHelper.initMarker;
        obtain.writeStrongBinder(callback);
        // A 0 or 1 flag comes before the payload so the reader can tell a null payload from a
        // written one.
        if (payload == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            payload.writeToParcel(obtain, 0);
        }
        Parcel obtain2 = Parcel.obtain();
        try {
            proxy.binder.transact(103, obtain, obtain2, 0);
            // Rethrows any exception the remote side wrote into the reply. Both parcels are
            // recycled even if the call throws.
            obtain2.readException();
        } finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }
}
