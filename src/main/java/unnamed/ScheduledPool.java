/*
 * Runs tasks on a single-thread scheduled executor. Each task is wrapped in a TrackedTask that
 * belongs to a parent CompositeDisposable from the moment it is scheduled until it has run.
 * scheduleActual adds the task to the parent first, then submits it and gives the resulting Future
 * to the task. A finished task removes itself from the parent, and a rejected submit removes it at
 * once. dispose shuts the executor down only once.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * One scheduler thread; its executor is registered with PurgeScheduler, which purges cancelled
 * tasks from it.
 */
public class ScheduledPool implements Disposable {
    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public ScheduledPool(ThreadFactory threadFactory) {
        executor = Executors.newScheduledThreadPool(1, threadFactory);
        // The executor is registered only when purging is enabled and it really is a
        // ScheduledThreadPoolExecutor; the map uses it as both key and value.
        if (PurgeScheduler.purgeEnabled && executor instanceof ScheduledThreadPoolExecutor) {
            PurgeScheduler.registeredExecutors.put(executor, executor);
        }
    }

    /**
     * Runs the task on this thread, tracked in parent until it has run; a disposed parent refuses
     * it.
     */
    public Disposable scheduleActual(Runnable run, long delay, TimeUnit unit, CompositeDisposable parent) {
        TrackedTask task = new TrackedTask(run, parent);
        // When add returns false the task goes back to the caller without reaching the executor,
        // so it never runs.
        if (!parent.add(task)) {
            return task;
        }
        try {
            // A delay of zero or less submits the task to run as soon as the thread is free; any
            // other delay schedules it after that many units.
            Future<?> f = delay <= 0L ? executor.submit((Callable<Object>) task) : executor.schedule((Callable<Object>) task, delay, unit);
            task.setFuture(f);
        } catch (RejectedExecutionException ex) {
            // After shutdownNow the executor rejects new work, and the task is taken out of the
            // parent so the parent doesn't keep a task that will never run.
            parent.remove(task);
            RxErrors.onError(ex);
        }
        return task;
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    public static final class TrackedTask extends FutureDisposable implements Callable<Object> {
        private static final long serialVersionUID = -6120223772001106981L;
        public final CompositeDisposable parent;

        public TrackedTask(Runnable runnable, CompositeDisposable parent) {
            super(runnable);
            this.parent = parent;
        }

        @Override
        public Object call() {
            // runner holds the running thread only while the task runs and is cleared in the
            // finally block.
            runner = Thread.currentThread();
            try {
                runnable.run();
            } catch (Throwable ex) {
                RxErrors.onError(ex);
            } finally {
                // Because this sits in finally, a task that throws is still marked FINISHED and
                // leaves its parent; the throwable goes to RxErrors instead of the Future.
                lazySet(FINISHED);
                runner = null;
                parent.remove(this);
            }
            return null;
        }
    }
}
