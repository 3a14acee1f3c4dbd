/*
 * A completion listener that acts only on successful tasks. For those it posts a SuccessNotifier
 * to the given executor while a success listener is still set. Unsuccessful tasks produce nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class TaskCompletionNotifier<TResult> implements OnCompleteListener<TResult> {

    public final Executor executor;

    public final Object lock = new Object();

    /**
     * Read under lock; once it is null, successful completions post nothing.
     */
    @Nullable
    @GuardedBy("mLock")
    public OnSuccessListener<? super TResult> listener;

    public TaskCompletionNotifier(@NonNull Executor executor2, @NonNull OnSuccessListener<? super TResult> onSuccessListener) {
        this.executor = executor2;
        this.listener = onSuccessListener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        if (task.isSuccessful()) {
            // Only the null check holds the lock, and the executor is called after the lock is
            // released.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessNotifier(this, task));
        }
    }
}
