package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ResultCallbackAdapter2 extends ResultCallbackBase {

    public final ResultHolder callback;

    public ResultCallbackAdapter2(ResultHolder callback) {
        super();
        this.callback = callback;
    }

    /**
     * Passes the status straight through as the holder's result, with no success check.
     */
    @Override
    public final void onStatus(Status status) throws RemoteException {
        callback.setResult(status);
    }
}
