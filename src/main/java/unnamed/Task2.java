package unnamed;

/**
 * Completes its Task3 from outside: with a result, an error or as cancelled. Each may be done
 * once; a second completion throws IllegalStateException.
 */
public class Task2 {
    public final Task3 task = new Task3();

    /**
     * The argument is not read.
     */
    public Task2(int unused) {
    }

    public final void setResult(Object result) {
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    public final void setError(Exception error) {
        synchronized (task.lock) {
            throwIfCompleted();
            task.completed = true;
            task.error = error;
            task.lock.notifyAll();
            task.runContinuations();
        }
    }

    public final void setCancelled() {
        synchronized (task.lock) {
            throwIfCompleted();
            task.completed = true;
            task.cancelled = true;
            task.lock.notifyAll();
            task.runContinuations();
        }
    }

    private void throwIfCompleted() {
        if (task.completed) {
            throw new IllegalStateException("Cannot complete a completed task.");
        }
    }
}
