/*
 * A Callable wrapper for a Runnable. While run executes, the current thread is recorded as runner.
 * The finally block then marks the task FINISHED with lazySet and clears runner, even if run
 * throws. call returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableFutureTask extends FutureDisposable implements Callable {
    private static final long serialVersionUID = 1811839108042568751L;

    public RunnableFutureTask(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final Object call() throws Exception {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
        } finally {
            this.lazySet(FutureDisposable.FINISHED);
            this.runner = null;
        }
        return null;
    }
}
