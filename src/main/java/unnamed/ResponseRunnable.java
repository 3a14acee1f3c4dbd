/*
 * Carries the outcome of a request: URL, status code, error, body and headers. It passes all of
 * them to a listener when run.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.util.Map;

@WorkerThread
public final class ResponseRunnable implements Runnable {
    public final ResponseListener callback;
    public final String url;
    public final int statusCode;
    public final Throwable error;
    public final byte[] data;
    public final Map headers;

    public ResponseRunnable(String url, ResponseListener callback, int statusCode, IOException error, byte[] data, Map headers) {
        // Only the callback is checked; a null throws at construction instead of later in run().
        // The other values may be null.
        Preconditions.checkNotNull(callback);
        this.callback = callback;
        this.statusCode = statusCode;
        this.error = error;
        this.data = data;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final void run() {
        this.callback.onResponse(this.url, this.statusCode, this.error, this.data, this.headers);
    }
}
