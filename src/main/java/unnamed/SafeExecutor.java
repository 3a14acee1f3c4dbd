/*
 * Wraps each submitted Runnable so that an Exception it throws is logged through
 * NameValidator.logError and does not escape into the delegate executor's thread.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SafeExecutor implements Executor {

    public final Executor delegate;

    public SafeExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(final Runnable runnable) {
        delegate.execute(new SafeRunnable(runnable));
    }

    public static final class SafeRunnable implements Runnable {

        public final Runnable runnable;

        public SafeRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            try {
                runnable.run();
            } catch (Exception e) {
                NameValidator.logError("Executor", "Background execution failure.", e);
            }
        }
    }
}
