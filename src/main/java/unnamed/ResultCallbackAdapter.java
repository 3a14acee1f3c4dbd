package unnamed;

public final class ResultCallbackAdapter implements StringResultSource.StringResultListener {
    public final ResultConsumer callback;

    public ResultCallbackAdapter(ResultConsumer resultConsumer) {
        this.callback = resultConsumer;
    }

    @Override
    public final void onError(String message) {
        this.callback.setException(new Exception(message));
    }

    @Override
    public final void onSuccess(String result) {
        this.callback.setResult(result);
    }
}
