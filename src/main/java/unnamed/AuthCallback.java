package unnamed;

import java.util.concurrent.Executor;

/** A listener and the executor its answers are delivered on. */
public final class AuthCallback implements Callback2.Completion {
    public final Executor executor;
    public final Callbacks.StringResultListener resultListener;

    public AuthCallback(Executor executor, Callbacks.StringResultListener resultListener) {
        this.executor = executor;
        this.resultListener = resultListener;
    }

    /** The token (null when there is none) goes to the listener's onSuccess on the executor. */
    @Override
    public void onComplete(String token) {
        executor.execute(new DispatchRunnable(1, resultListener, token));
    }
}
