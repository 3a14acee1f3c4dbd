package unnamed;

import java.util.concurrent.Executor;

/**
 * A continuation queued on a pending Task3: once the task completes it runs the continuation on
 * its executor and completes the follow-up task from the outcome.
 */
public final class ContinuationEntry implements Task3.Continuation {
    public final Task3.Continuation continuation;
    public final Task2 next;
    public final Executor executor;

    public ContinuationEntry(Task3.Continuation continuation, Task2 next, Executor executor) {
        this.continuation = continuation;
        this.next = next;
        this.executor = executor;
    }

    @Override
    public final Object then(Task3 task) {
        Task3.runContinuation(continuation, task, next, executor);
        return null;
    }
}
