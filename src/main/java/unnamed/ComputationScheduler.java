/*
 * Runs Runnables on a pool of workers picked in round-robin order, sized by the processor count or
 * a system property. Each instance starts its AtomicReference at the shared zero-worker POOL and
 * swaps in a full pool in the constructor. Direct calls submit straight to a worker's executor and
 * return the task as its Disposable. createWorker wraps one worker in an EventLoopWorker that
 * groups its tasks for disposal. When an executor rejects a task, the error goes to
 * RxErrors.onError and an empty disposable is returned.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ComputationScheduler extends Scheduler {
    public static final WorkerPool POOL;

    public static final RxThreadFactory THREAD_FACTORY;

    public static final int CORES;

    public static final NewThreadWorker SHUTDOWN_POOL;

    static {
        int cores = Runtime.getRuntime().availableProcessors();

        // A property value of zero, a negative value or one above the processor count falls back
        // to the processor count; e.g. with 8 processors a value of 16 gives 8 and a value of 4
        // gives 4.
        int maxThreads = Integer.getInteger("rx2.computation-threads", 0);

        if (maxThreads <= 0 || maxThreads > cores) {
            maxThreads = cores;
        }

        CORES = maxThreads;

        // Disposed right away; getWorker hands it out whenever a pool has zero workers.
        SHUTDOWN_POOL = new NewThreadWorker(new RxThreadFactory("RxComputationShutdown"));
        SHUTDOWN_POOL.dispose();

        // The priority is clamped into 1..10, the range of Thread priorities; e.g. 15 becomes 10
        // and 0 becomes 1.
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.computation-priority", Thread.NORM_PRIORITY)));

        THREAD_FACTORY = new RxThreadFactory("RxComputationThreadPool", priority, true);

        // This zero-worker pool is each instance's starting value, and getWorker on it returns
        // SHUTDOWN_POOL.
        POOL = new WorkerPool(0, THREAD_FACTORY);
        for (NewThreadWorker w : POOL.workers) {
            w.dispose();
        }
    }

    public final AtomicReference<WorkerPool> pool;

    public ComputationScheduler() {
        pool = new AtomicReference<WorkerPool>(POOL);
        WorkerPool update = new WorkerPool(CORES, THREAD_FACTORY);
        // compareAndSet succeeds only while the reference still holds POOL. If it fails, the newly
        // built workers are disposed rather than kept.
        if (!pool.compareAndSet(POOL, update)) {
            for (NewThreadWorker w : update.workers) {
                w.dispose();
            }
        }
    }

    @Override
    public final Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // Each call advances the pool's round-robin counter, so successive tasks go to different
        // workers.
        ScheduledPool w = pool.get().getWorker();

        RunnableFutureTask task = new RunnableFutureTask(run);
        Disposable d = task;
        try {
            Future<?> f;
            // A zero or negative delay submits the task to run now instead of scheduling it.
            if (delay <= 0L) {
                f = w.executor.submit(task);
            } else {
                f = w.executor.schedule(task, delay, unit);
            }
            task.setFuture(f);
        } catch (RejectedExecutionException e) {
            RxErrors.onError(e);
            d = EmptyDisposable.INSTANCE;
        }

        return d;
    }

    @Override
    public final Worker createWorker() {
        return new EventLoopWorker(pool.get().getWorker());
    }

    @Override
    public final Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        ScheduledPool w = pool.get().getWorker();

        // Stays empty unless scheduling succeeds, so either rejection path returns
        // EmptyDisposable.INSTANCE.
        Disposable d = EmptyDisposable.INSTANCE;

        ObjectHelper.requireNonNull(run, "run is null");
        // A zero or negative period runs the action once, after initialDelay, as a CancellableTask
        // instead of repeating it.
        if (period <= 0L) {
            CancellableTask task = new CancellableTask(run, w.executor);
            try {
                Future<?> f;
                if (initialDelay <= 0L) {
                    f = w.executor.submit(task);
                } else {
                    f = w.executor.schedule(task, initialDelay, unit);
                }
                task.replaceFuture(f);
                d = task;
            } catch (RejectedExecutionException e) {
                RxErrors.onError(e);
            }
        } else {
            // A positive period repeats the action at a fixed rate through scheduleAtFixedRate.
            PeriodicTask periodicTask = new PeriodicTask(run);
            try {
                Future<?> f = w.executor.scheduleAtFixedRate(periodicTask, initialDelay, period, unit);
                periodicTask.setFuture(f);
                d = periodicTask;
            } catch (RejectedExecutionException e) {
                RxErrors.onError(e);
            }
        }
        return d;
    }

    public static final class NewThreadWorker extends ScheduledPool {
        public NewThreadWorker(ThreadFactory threadFactory) {
            super(threadFactory);
        }
    }

    /**
     * Wraps one pool worker. allTasks holds both the tasks and timedTasks groups, so a single
     * dispose call reaches them both.
     */
    public static final class EventLoopWorker extends Worker {
        public final NewThreadWorker threadWorker;

        public final CompositeDisposable allTasks;

        public final CompositeDisposable tasks;

        public final CompositeDisposable timedTasks;

        public volatile boolean disposed;

        public EventLoopWorker(NewThreadWorker threadWorker) {
            this.threadWorker = threadWorker;
            this.tasks = new CompositeDisposable();
            this.timedTasks = new CompositeDisposable();
            this.allTasks = new CompositeDisposable();
            this.allTasks.add(tasks);
            this.allTasks.add(timedTasks);
        }

        @Override
        public final Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
            // After dispose, no work is submitted and EmptyDisposable.INSTANCE is returned.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            // Delayed work is tracked in timedTasks, while the no-delay schedule below tracks its
            // work in tasks.
            return threadWorker.scheduleActual(action, delayTime, unit, timedTasks);
        }

        @Override
        public final void dispose() {
            // The flag makes repeated dispose calls do nothing.
            if (!disposed) {
                disposed = true;
                allTasks.dispose();
            }
        }

        @Override
        public final void schedule(Runnable action) {
            if(disposed) {
                return;
            }
            threadWorker.scheduleActual(action, 0L, TimeUnit.MILLISECONDS, tasks);
        }
    }

    public static final class WorkerPool {
        public final int cores;

        public final NewThreadWorker[] workers;

        /**
         * Incremented on each getWorker call, and index % cores picks the slot; e.g. with cores 4,
         * an index of 6 gives worker 2.
         */
        public long index;

        public WorkerPool(int maxThreads, ThreadFactory threadFactory) {
            this.cores = maxThreads;
            this.workers = new NewThreadWorker[maxThreads];
            for (int i = 0; i < maxThreads; i++) {
                workers[i] = new NewThreadWorker(threadFactory);
            }
        }

        public final NewThreadWorker getWorker() {
            int c = cores;
            // A zero-worker pool such as POOL returns the disposed SHUTDOWN_POOL, which also
            // avoids a modulo by zero.
            if (c == 0) {
                return SHUTDOWN_POOL;
            }

            // round-robin over the pool's workers
            return workers[(int) (index++ % c)];
        }
    }
}
