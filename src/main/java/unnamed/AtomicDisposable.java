/*
 * Disposable holding a cleanup task in an atomic reference: dispose swaps the reference to null
 * and runs whatever it held, so the task runs at most once however often or concurrently dispose
 * is called.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposable<T> extends AtomicReference<T> implements Disposable {

    private static final long serialVersionUID = 6537757548749041217L;

    /**
     * @param reference 释放时执行的任务
     */
    public AtomicDisposable(Scheduler.Worker.DisposeTask reference) {
        super((T) reference);
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            T resource = getAndSet(null);
            if (resource != null) {
                ((Runnable) resource).run();
            }
        }
    }

}
