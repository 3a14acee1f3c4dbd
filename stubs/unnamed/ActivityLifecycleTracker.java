// Stand-in: the analytics engine's activity tracker (no served package holds it); only the members ActivityPauseTask calls.
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds the pause monitor, the idle timer and the handler delayed checks run on.
 */
public final class ActivityLifecycleTracker extends InitializableModule {
    public final AppMeasurement measurement;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ActivityPauseMonitor pauseMonitor = new ActivityPauseMonitor(this);
    public final IdleTimer idleTimer = new IdleTimer();

    public ActivityLifecycleTracker(AppMeasurement measurement) {
        super(measurement);
        this.measurement = measurement;
    }

    @Override
    public boolean isPrepared() {
        return false;
    }

    /** Tasks run directly on the caller's thread, so every thread counts as the worker. */
    public void checkOnWorkerThread() {
    }

    public static final class IdleTimer {
        public final IdleTask task = new IdleTask();
    }

    public static final class IdleTask implements Cancellable {
        private boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }
}
