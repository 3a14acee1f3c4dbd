/*
 * Adapts a plain Runnable to PriorityRunnable; onRun simply runs it.
 */
package unnamed;

public final class DelegateRunnable extends PriorityRunnable {
    public final Runnable runnable;

    public DelegateRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override public final void onRun() {
        runnable.run();
    }
}
