/*
 * Adapts a string success and error listener to a ResultConsumer, passing results through
 * unchanged and wrapping each error message in a new Exception.
 */
package unnamed;

public final class ResultCallbackAdapter implements Callbacks.StringResultListener {
    public final ResultConsumer callback;

    public ResultCallbackAdapter(ResultConsumer resultConsumer) {
        this.callback = resultConsumer;
    }

    @Override
    public final void onError(String message) {
        this.callback.onError(new Exception(message));
    }

    @Override
    public final void onSuccess(String result) {
        this.callback.onResult(result);
    }
}
