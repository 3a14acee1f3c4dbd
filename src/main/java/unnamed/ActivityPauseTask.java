/*
 * Runnable that records an activity pause on the tracker's worker thread. It logs the pause time,
 * then schedules a pause check to run two seconds later. When the measurement settings are
 * enabled, it also cancels the tracker's idle timer task. The tracker and the pause timestamp are
 * fixed at construction and read once when the task runs.
 */
package unnamed;

public final class ActivityPauseTask implements Runnable {

    public final ActivityLifecycleTracker owner;
    public final long timestamp;

    public ActivityPauseTask(ActivityLifecycleTracker application, long timestamp) {
        this.owner = application;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ActivityLifecycleTracker application = this.owner;
        long timestamp = this.timestamp;

        application.checkOnWorkerThread();

        application.checkInitialized();
        ((AppMeasurement) application.measurement).getLogger().verbose.log(timestamp, "Activity paused, time");

        ActivityPauseMonitor viewportMonitor = application.pauseMonitor;
        ((AppMeasurement) viewportMonitor.tracker.measurement).clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // The check receives both the wall-clock time at scheduling and the original pause
        // timestamp; it is stored in pendingTask before posting, so the field already names the
        // queued task when the 2000 ms delay ends.
        DelayedPauseTask viewportChecker = new DelayedPauseTask(viewportMonitor, currentTimeMillis, timestamp);
        viewportMonitor.pendingTask = viewportChecker;
        viewportMonitor.tracker.handler.postDelayed(viewportChecker, 2000L);

        if (((AppMeasurement) application.measurement).settings.isEnabled()) {
            application.idleTimer.task.cancel();
        }
    }

}
