package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request sent with its id, kind and data, whose answer completes a task.
 */
public abstract class PendingRequest<T> {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource<T> taskCompletionSource = new TaskCompletionSource<>();

    public PendingRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    /**
     * Whether the request expects no answer of its own, only an acknowledgement.
     */
    public abstract boolean isOneWay();

    public abstract void handleResponse(Bundle response);

    public final void complete(T result) {
        taskCompletionSource.setResult(result);
    }

    public final void fail(RequestException exception) {
        taskCompletionSource.setException(exception);
    }
}
