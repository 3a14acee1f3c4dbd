/*
 * Runs a task over and over on an executor: each run submits this callable again, and the
 * resulting future is stored in periodicFuture. A second atomic slot, future, is filled from
 * outside through replaceFuture. dispose puts DISPOSED into both slots and cancels what they held.
 * After that, any future offered to a disposed slot is cancelled instead of stored. runner records
 * the thread that is currently running the task, so a cancel interrupts only other threads.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableTask implements Callable<Void>, Disposable {
    /**
     * Marks a slot as disposed and is checked only by identity; its empty runnable is not run by
     * this class.
     */
    public static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    public final Runnable task;
    public final AtomicReference<Future<?>> future;
    public final AtomicReference<Future<?>> periodicFuture;
    public final ExecutorService executor;
    /**
     * Non-null only while call is running; cancel uses it to avoid interrupting the running
     * thread.
     */
    public Thread runner;


    public CancellableTask(Runnable task, ScheduledExecutorService executor) {
        this.task = task;
        future = new AtomicReference<>();
        periodicFuture = new AtomicReference<>();
        this.executor = executor;
    }

    public final void replaceFuture(Future<?> future) {
        while (true) {
            var current = this.future.get();
            if (current == DISPOSED) {
                // Passes false when the caller is the running thread, so a task never interrupts
                // itself.
                future.cancel(runner != Thread.currentThread());
                return;
            } else if (setIfNot(this.future, future, current)) {
                return;
            }
        }
    }

    // Retries the swap while the reference still holds the expected value.
    private static boolean setIfNot(AtomicReference<Future<?>> reference, Future<?> future, Future<?> current) {
        do {
            if (reference.compareAndSet(current, future)) {
                return true;
            }
        } while (reference.get() == current);
        // Returns false once the slot holds something other than current, so the caller's loop
        // reads the slot again and can notice DISPOSED.
        return false;
    }

    @Override
    public final Void call() {
        runner = Thread.currentThread();
        try {
            task.run();
            // Each successful run queues the next one right away, so runs follow back to back
            // until dispose is called or the task throws.
            var future = executor.submit(this);

            while (true) {
                var task = periodicFuture.get();
                // If dispose ran during this run, the new submission is cancelled rather than
                // stored.
                if (task == DISPOSED) {
                    future.cancel(runner != Thread.currentThread());
                    break;
                } else if (setIfNot(this.periodicFuture, future, task)) {
                    break;
                }
            }
            runner = null;
            return null;
        } catch (Throwable throwable) {
            // A task that throws is not submitted again; the error goes to RxErrors.onError and
            // call returns null.
            runner = null;
            RxErrors.onError(throwable);
        }
        return null;
    }

    @Override
    public final void dispose() {
        // Because of getAndSet, a second dispose finds DISPOSED and cancels nothing more.
        var future = this.future.getAndSet(DISPOSED);
        if (future != null && future != DISPOSED) {
            future.cancel(runner != Thread.currentThread());
        }
        future = periodicFuture.getAndSet(DISPOSED);
        if (future != null && future != DISPOSED) {
            future.cancel(runner != Thread.currentThread());
        }
    }
}
