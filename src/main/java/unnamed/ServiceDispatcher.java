/*
 * Passes a completed task on to a listener on the given executor. The listener is read and called
 * under lock on the executor's thread, so the call happens only if the field is not null when that
 * thread runs it.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Hands the completed task to its listener on its executor.
 */
public final class ServiceDispatcher<TResult> implements OnCompleteListener<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    public OnCompleteListener<TResult> listener;

    public ServiceDispatcher(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        executor.execute(() -> {
            synchronized (lock) {
                // listener is not final, so it is checked under the same lock it is read with.
                if (listener != null) {
                    listener.onComplete(task);
                }
            }
        });
    }
}
