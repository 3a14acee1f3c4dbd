/*
 * Adapts an Android Handler to Scheduler. scheduleDirect posts a task straight to the handler.
 * Each HandlerWorker sends its tasks as messages tagged with itself, so they can be removed
 * together. Every task is wrapped in a ScheduledRunnable, which is both the Runnable the handler
 * runs and the Disposable the caller gets back. An error thrown by a task goes to RxErrors rather
 * than to the handler's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on the thread of an Android Handler.
 */
public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        ObjectHelper.requireNonNull(run, "run is null");
        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        // toMillis truncates, so a delay below one millisecond becomes 0.
        handler.postDelayed(scheduled, unit.toMillis(delay));
        return scheduled;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler);
    }

    public static final class HandlerWorker extends Worker {
        public final Handler handler;
        public volatile boolean disposed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            ObjectHelper.requireNonNull(run, "run is null");
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }
            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
            // The worker is the message token, so dispose removes all of its pending tasks.
            Message message = Message.obtain(handler, scheduled);
            message.obj = this;
            handler.sendMessageDelayed(message, unit.toMillis(delay));
            // Checked again because dispose may run on another thread between the first check and
            // the send. Removing the callback then keeps the task from running.
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            }
            return scheduled;
        }

        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacksAndMessages(this);
        }
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable delegate;
        public volatile boolean disposed;

        public ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void run() {
            try {
                delegate.run();
            } catch (Throwable t) {
                // Catching here keeps a failing task from reaching the Looper.
                RxErrors.onError(t);
            }
        }

        @Override
        public void dispose() {
            // Removal only cancels a task that has not run yet.
            handler.removeCallbacks(this);
            disposed = true;
        }
    }
}
