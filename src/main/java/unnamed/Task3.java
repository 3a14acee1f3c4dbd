/*
 * One-shot result holder. A task completes once, either with a result through trySetResult or as
 * cancelled through the int constructor; completion wakes threads waiting on lock and runs the
 * registered continuations. continueWith either registers a continuation while the task is
 * incomplete or runs it at once on the inline executor, returning the Task3 held by a fresh Task2.
 * Shared TRUE, FALSE and cancelled tasks are built in the static initializer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class Task3<TResult> {
    public static final TaskExecutor.InlineExecutor executor;
    public static Task3<Boolean> TRUE_TASK;
    public static Task3<Boolean> FALSE_TASK;
    // already cancelled
    public static Task3<?> ZERO_TASK;
    public boolean cancelled;
    public boolean completed;
    /**
     * Pending continuations, read and changed only while holding lock.
     */
    public ArrayList continuations = new ArrayList<>();
    public Exception error;
    public TResult result;
    public final Object lock = new Object();

    /**
     * Work run once a task completes, given the completed task.
     */
    public interface Continuation<TResult, TContinuationResult> {
        TContinuationResult then(Task3<TResult> task) throws Exception;
    }

    public final class CompletionSource extends Task2 {
        public CompletionSource() {
            super(0);
        }
    }

    static {
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        ExecutorService executorService = taskExecutor.executor;
        executor = taskExecutor.inlineExecutor;
        new Task3<>(null);
        TRUE_TASK = new Task3<>(Boolean.TRUE);
        FALSE_TASK = new Task3<>(Boolean.FALSE);
        ZERO_TASK = new Task3<>(0);
    }

    public Task3() {
    }

    /**
     * If the executor rejects the runnable, the failure becomes an ExecutorException error on
     * task2 instead of propagating.
     */
    public static void runContinuation(Continuation continuation, Task3 task3, Task2 task2, Executor executor2) {
        try {
            executor2.execute(new ContinuationRunnable(task2, continuation, task3));
        } catch (Exception e2) {
            task2.setError(new ExecutorException(e2));
        }
    }

    /**
     * Runs each continuation on the caller's thread while lock is held. A checked exception is
     * rethrown wrapped in RuntimeException, which stops the remaining continuations.
     */
    public final void runContinuations() {
        synchronized (this.lock) {
            for (Continuation next : (ArrayList<Continuation>) this.continuations) {
                try {
                    next.then(this);
                } catch (RuntimeException e2) {
                    throw e2;
                } catch (Exception e3) {
                    throw new RuntimeException(e3);
                }
            }
            this.continuations = null;
        }
    }

    /**
     * Only the first completion succeeds; later calls return false and leave the stored result
     * unchanged.
     */
    public final boolean trySetResult(TResult tresult) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = tresult;
            this.lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    /**
     * The task is complete as soon as it is constructed, so continueWith on it runs the
     * continuation immediately.
     */
    public Task3(Boolean b) {
        trySetResult((TResult) b);
    }

    /**
     * The argument only selects this constructor; the task completes as cancelled, with no result
     * set.
     */
    public Task3(int i) {
        synchronized (this.lock) {
            if (this.completed) {
                return;
            }
            this.completed = true;
            this.cancelled = true;
            this.lock.notifyAll();
            runContinuations();
        }
    }

    public final <TContinuationResult> Task3<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        TaskExecutor.InlineExecutor inlineExecutor = executor;
        Task2 task2 = new Task2(0);
        boolean isComplete;
        // The completion check and the registration share one lock, so a completion can't fall
        // between them; an already-complete task runs the continuation outside the lock.
        synchronized (this.lock) {
            synchronized (this.lock) {
                isComplete = this.completed;
            }
            if (!isComplete) {
                this.continuations.add(new ContinuationEntry(continuation, task2, inlineExecutor));
            }
        }
        if (isComplete) {
            runContinuation(continuation, this, task2, inlineExecutor);
        }
        return (Task3) task2.task;
    }
}
