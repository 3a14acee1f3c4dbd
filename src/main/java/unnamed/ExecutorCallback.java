package unnamed;

import java.util.concurrent.Executor;

/** A listener and the executor its answers are delivered on. */
public final class ExecutorCallback {
    public final Executor executor;
    public final Callbacks.StringResultListener callback;

    public ExecutorCallback(Executor executor, Callbacks.StringResultListener callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
