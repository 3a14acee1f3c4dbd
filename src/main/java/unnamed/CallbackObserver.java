/*
 * Turns stream events into RequestCallback calls for start, completion, each item's data and
 * failure. Each callback call is wrapped so that its exception is printed rather than passed back
 * into the stream. A failure is first turned into an ApiException, then logged, shown as a toast,
 * passed with the tag to the optional ErrorCallback, and finally handed to the callback.
 */
package unnamed;

import com.library.common.utils.klog.KLog;
import com.library.network.utils.NetToastUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * Forwards stream events to a RequestCallback. Exceptions thrown by the callback are caught
 * and printed so they never reach the stream.
 */
public final class CallbackObserver<T> extends DisposableObserver {

    public RequestCallback<T> callback;
    public String tag;
    public ErrorCallback errorListener;

    public CallbackObserver(RequestCallback<T> callback, String tag, ErrorCallback errorListener) {
        this.callback = callback;
        this.errorListener = errorListener;
        this.tag = tag;
    }

    @Override
    public void onStart() {
        try {
            if (callback != null)
                callback.onStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        try {
            if (callback != null)
                callback.onCompleted();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException exception;
        // An ApiException is used as it is; any other Throwable is converted by
        // ApiException.fromThrowable, and both branches then follow the same steps.
        if (e instanceof ApiException) {
            KLog.e("-->http is onError, " + e);
            exception = (ApiException) e;
            NetToastUtils.INSTANCE.toast(exception);
            // The ErrorCallback call sits outside the try, so only exceptions from the callback
            // are caught here.
            if (errorListener != null)
                errorListener.onError(tag, exception);
            try {
                if (callback != null)
                    callback.onFailure(exception);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else {
            KLog.e("-->http is onError, " + e);
            exception = ApiException.fromThrowable(e);
            NetToastUtils.INSTANCE.toast(exception);
            if (errorListener != null)
                errorListener.onError(tag, exception);
            try {
                if (callback != null)
                    callback.onFailure(exception);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onNext(Object o) {
        // This cast sits outside the try, so an item that is not an ApiResponse throws; only its
        // data field, cast without a check to T, reaches onSuccess.
        ApiResponse response = (ApiResponse) o;
        try {
            if (callback != null)
                callback.onSuccess((T) response.data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
