// Stand-in: a pending call to the auth service run by its client (the served BaseImplementation.ApiMethodImpl names its hook otherwise); only the members TaskRequestOp calls.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class BaseAuthCall<R extends Result> extends BasePendingResult<R> implements BaseImplementation.ResultHolder<R> {
    public BaseAuthCall(GoogleApiClient connection) {
        super(connection);
    }

    /** Sends the call to the client's service; the answer comes back through setResult. */
    public abstract void sendRequest(Api.ApiClient apiClient) throws RemoteException;

    @Override
    public final void setFailedResult(Status status) {
        setResult(createFailedResult(status));
    }
}
