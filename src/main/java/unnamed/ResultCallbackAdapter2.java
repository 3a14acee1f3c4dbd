/*
 * Binder status callback stub whose onResult forwards each received Status to the stored
 * ResultHolder's setResult.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder;
import com.google.android.gms.common.api.internal.IStatusCallback;

public final class ResultCallbackAdapter2 extends IStatusCallback.Stub {

    public final ResultHolder<Status> callback;

    public ResultCallbackAdapter2(ResultHolder<Status> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status) throws RemoteException {
        callback.setResult(status);
    }
}
