/*
 * Runnable that reschedules a job on a ClientSession using values captured at construction. It
 * cancels the job, updates the timer, schedules it again, then shuts down the SingletonProvider.
 * It also enqueues the job with its callback when a settings flag is set.
 */
package unnamed;

public final class ScheduledUpdate implements Runnable {

    public final ClientSession manager;

    public final Job item;

    public final long timeMillis;

    public final int mode;

    public final long duration;

    public final boolean force;

    public final Job callback;

    public ScheduledUpdate(ClientSession manager, Job item, long timeMillis, int mode, long duration, boolean force, Job callback) {
        this.manager = manager;
        this.item = item;
        this.timeMillis = timeMillis;
        this.mode = mode;
        this.duration = duration;
        this.force = force;
        this.callback = callback;
    }

    @Override
    public final void run() {
        manager.cancelJob(item);
        manager.updateTimer(timeMillis, false);
        ClientSession.scheduleJob(manager, item, mode, duration, true, force);
        SingletonProvider.shutdown();
        // Assumes manager.client is an AppMeasurement; any other type throws ClassCastException
        // here.
        if (((AppMeasurement) manager.client).settings.getBoolean(null, ConfigKey.FLAG)) {
            ClientSession.enqueue(manager, item, callback);
        }
    }
}
