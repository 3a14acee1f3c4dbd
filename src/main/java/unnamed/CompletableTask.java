/*
 * Holds the outcome of one asynchronous operation (a result, an exception or a cancellation) and
 * delivers it to listeners and continuations. Every add or continue method queues a dispatcher in
 * listeners and then calls notifyListenersIfComplete, so a listener added after completion still
 * fires. setResult, setException and trySetCanceled write the state while holding lock and drain
 * the queue only after releasing it. A task completes at most once: the set methods throw on a
 * second completion, while trySetCanceled just returns.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskExecutors;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class CompletableTask<TResult> extends Task<TResult> {

    @GuardedBy("mLock")
    public boolean completed;

    /**
     * Volatile so that isCanceled can read it without taking lock; it is written only inside
     * synchronized blocks.
     */
    public volatile boolean canceled;

    @GuardedBy("mLock")
    public Exception exception;

    @Nullable
    @GuardedBy("mLock")
    public TResult result;

    /**
     * Monitor for completed, exception and result.
     */
    public final Object lock = new Object();

    public final ListenerQueue<TResult> listeners = new ListenerQueue<>();

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor, @NonNull ResultTransformer<TResult, Task<TContinuationResult>> continuation) {
        // The returned task is handed to the dispatcher and is not completed by this method.
        CompletableTask<TContinuationResult> task = new CompletableTask<>();
        listeners.addListener(new ContinuationTaskDispatcher(executor, continuation, task, 0));
        notifyListenersIfComplete();
        return task;
    }

    @Override
    @NonNull
    public final void addOnCompleteListener(@NonNull Executor executor, @NonNull Callback4 listener) {
        listeners.addListener(new CompleteListenerDispatcher<>(executor, listener));
        notifyListenersIfComplete();
    }

    @Override
    @NonNull
    public final void addOnCompleteListener(@NonNull OnCompleteListener listener) {
        // Overloads without an executor fall back to TaskExecutors.MAIN_THREAD.
        Executor defaultExecutor = TaskExecutors.MAIN_THREAD;
        listeners.addListener(new ServiceDispatcher<>(defaultExecutor, listener));
        notifyListenersIfComplete();
    }

    @Override
    @NonNull
    public final void addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener listener) {
        listeners.addListener(new ServiceDispatcher<>(executor, listener));
        notifyListenersIfComplete();
    }

    @Override
    @NonNull
    public final CompletableTask addOnCanceledListener(@NonNull Executor executor, @NonNull FailureListener2 listener) {
        listeners.addListener(new CanceledListenerDispatcher<>(executor, listener));
        notifyListenersIfComplete();
        return this;
    }

    @Override
    @NonNull
    public final CompletableTask addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener listener) {
        listeners.addListener(new TaskCompletionNotifier<>(executor, listener));
        notifyListenersIfComplete();
        return this;
    }

    @Override
    @NonNull
    public final CompletableTask addOnSuccessListener(@NonNull OnSuccessListener listener) {
        addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        return this;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor, @NonNull ResultTransformer<TResult, TContinuationResult> continuation) {
        CompletableTask task = new CompletableTask<>();
        listeners.addListener(new ContinuationDispatcher<>(executor, continuation, task));
        notifyListenersIfComplete();
        return task;
    }

    @Override
    @NonNull
    public final void continueWith(@NonNull ResultTransformer continuation) {
        continueWith(TaskExecutors.MAIN_THREAD, continuation);
    }

    @Override
    @Nullable
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final TResult getResult() {
        Object obj;
        synchronized (lock) {
            // checkState throws IllegalStateException before completion. Cancellation is reported
            // before any exception, and a stored exception is wrapped in WrappedException rather
            // than thrown as is.
            Preconditions.checkState(completed, "Task is not yet complete");
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            Exception exc = exception;
            if (exc != null) {
                throw new WrappedException(exc);
            }
            obj = result;
        }
        return (TResult) obj;
    }

    @Override
    public final <X extends Throwable> TResult getResult(@NonNull Class<X> cls) throws X {
        Object obj;
        synchronized (lock) {
            Preconditions.checkState(completed, "Task is not yet complete");
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            // isInstance is false for a null exception, so a successful task falls through.
            // Example: with cls IOException, a stored IOException reaches the caller directly,
            // while a stored IllegalArgumentException arrives wrapped in WrappedException.
            if (cls.isInstance(exception)) {
                throw (X) cls.cast(exception);
            }
            Exception exc = exception;
            if (exc != null) {
                throw new WrappedException(exc);
            }
            obj = result;
        }
        return (TResult) obj;
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public final boolean isSuccessful() {
        boolean successful;
        synchronized (lock) {
            successful = false;
            // A null result still counts as success; only cancellation or a stored exception rules
            // it out.
            if (completed && !canceled && exception == null) {
                successful = true;
            }
        }
        return successful;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        CompletableTask<TContinuationResult> task = new CompletableTask<>();
        // Same as the ResultTransformer overload, except that it takes a Continuation and passes 1
        // instead of 0 as the dispatcher's last argument.
        listeners.addListener(new ContinuationTaskDispatcher(executor, continuation, task, 1));
        notifyListenersIfComplete();
        return task;
    }

    public final void setException(@NonNull Exception exc) {
        // A null exception is rejected because storing it would leave exception null, and
        // isSuccessful would then report the task as successful.
        if (exc == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            throwIfCompleted();
            completed = true;
            exception = exc;
        }
        // The queue is drained outside the synchronized block, so listeners never run while lock
        // is held.
        listeners.drainListeners(this);
    }

    @NonNull
    public final CompletableTask addOnCanceledListener(@NonNull FailureListener2 listener) {
        addOnCanceledListener(TaskExecutors.MAIN_THREAD, listener);
        return this;
    }

    public final void setResult(@Nullable TResult tResult) {
        synchronized (lock) {
            throwIfCompleted();
            completed = true;
            result = tResult;
        }
        listeners.drainListeners(this);
    }

    /**
     * Called only while holding lock. The isComplete, getException, isSuccessful and getResult
     * calls re-enter the same monitor, which Java allows. Failure is checked first, so getResult
     * is reached only for a successful task and cannot throw here. Example: after setResult(5), a
     * second setResult throws DuplicateTaskCompletionException with the message "Complete with:
     * result 5".
     */
    @GuardedBy("mLock")
    public final void throwIfCompleted() {
        if (completed) {
            IllegalStateException duplicateException;
            if (isComplete()) {
                Exception failure = getException();
                String state;
                if (failure != null) {
                    state = "failure";
                } else if (isSuccessful()) {
                    state = "result ".concat(String.valueOf(getResult()));
                } else if (canceled) {
                    state = "cancellation";
                } else {
                    state = "unknown issue";
                }
                duplicateException = new DuplicateTaskCompletionException("Complete with: ".concat(state), failure);
            } else {
                duplicateException = new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
            }
            throw duplicateException;
        }
    }

    public final void trySetCanceled() {
        synchronized (lock) {
            // Unlike the set methods, a later completion is ignored, so a cancel racing with a
            // result does not throw.
            if (completed) {
                return;
            }
            completed = true;
            // Cancellation also sets completed, so getResult then throws CancellationException
            // instead of failing its state check.
            canceled = true;
        }
        listeners.drainListeners(this);
    }

    public final void notifyListenersIfComplete() {
        // Every add method calls this, so only completion is checked while holding the lock.
        // Draining happens after the lock is released.
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        listeners.drainListeners(this);
    }

    @Override
    public final boolean isCanceled() {
        // Reads the volatile field without lock, unlike the other state getters.
        return canceled;
    }
}
