// Stand-in: the analytics engine's delayed pause check (no served package holds it); only the members ActivityPauseTask calls.
package unnamed;

/**
 * When it runs it is no longer waiting, so it clears itself from the monitor.
 */
public final class DelayedPauseTask implements Runnable {
    public final ActivityPauseMonitor monitor;
    public final long wallClockMillis;
    public final long pausedAt;

    public DelayedPauseTask(ActivityPauseMonitor monitor, long wallClockMillis, long pausedAt) {
        this.monitor = monitor;
        this.wallClockMillis = wallClockMillis;
        this.pausedAt = pausedAt;
    }

    @Override
    public void run() {
        if (monitor.pendingTask == this) {
            monitor.pendingTask = null;
        }
    }
}
