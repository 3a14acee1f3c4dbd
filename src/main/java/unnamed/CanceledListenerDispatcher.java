/*
 * A completion listener that acts only on canceled tasks, reporting the cancellation to its
 * failure listener on the given executor.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Tells its listener, on its executor, when the task was canceled.
 */
public final class CanceledListenerDispatcher<TResult> implements OnCompleteListener<TResult> {
    public final Executor executor;
    public final FailureListener2 listener;

    public CanceledListenerDispatcher(Executor executor, FailureListener2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        if (task.isCanceled()) {
            // A new exception is made on each call; tasks that succeeded or failed reach no
            // listener through this class.
            executor.execute(() -> listener.onFailure(new CancellationException("Task is already canceled.")));
        }
    }
}
