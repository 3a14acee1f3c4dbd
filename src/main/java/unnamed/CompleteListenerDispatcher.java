package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Tells its listener, on its executor, that the task completed, whatever the outcome.
 */
public final class CompleteListenerDispatcher<TResult> implements OnCompleteListener<TResult> {
    public final Executor executor;
    public final Callback4 listener;

    public CompleteListenerDispatcher(Executor executor, Callback4 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        executor.execute(listener::execute2);
    }
}
