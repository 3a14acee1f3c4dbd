package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks now, later or periodically, directly or through a Worker that keeps its tasks in
 * order and cancels them all on dispose.
 */
public abstract class Scheduler {

    public abstract Worker createWorker();

    public Disposable scheduleDirect(Runnable run) {
        return scheduleDirect(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * Runs the task once on a fresh worker, which is disposed after it.
     */
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        Worker w = createWorker();
        w.schedule(new Worker.DisposeTask(run, w), delay, unit);
        return w;
    }

    /**
     * Runs the task after initialDelay, then again each period after the end of the last run,
     * until disposed.
     */
    public Disposable schedulePeriodicallyDirect(final Runnable run, long initialDelay, final long period, final TimeUnit unit) {
        final Worker w = createWorker();
        w.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    run.run();
                } catch (Throwable e) {
                    w.dispose();
                    RxErrors.onError(e);
                    return;
                }
                w.schedule(this, period, unit);
            }
        }, initialDelay, unit);
        return w;
    }

    public abstract static class Worker implements Disposable {
        public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);

        public void schedule(Runnable run) {
            schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        /**
         * Runs a task, then disposes the worker it ran on.
         */
        public static final class DisposeTask implements Runnable {
            public final Runnable task;
            public final Worker worker;

            public DisposeTask(Runnable task, Worker worker) {
                this.task = task;
                this.worker = worker;
            }

            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    worker.dispose();
                }
            }
        }
    }
}
