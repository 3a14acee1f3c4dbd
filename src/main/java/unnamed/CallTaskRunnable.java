package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/**
 * Runs a callable and completes the source with what it returns, or with what it throws.
 */
public final class CallTaskRunnable implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource source;

    public CallTaskRunnable(Callable callable, TaskCompletionSource source) {
        this.callable = callable;
        this.source = source;
    }

    @Override
    public final void run() {
        try {
            source.trySetResult(callable.call());
        } catch (Exception e) {
            source.trySetException(e);
        }
    }
}
