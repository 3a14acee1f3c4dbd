// Stand-in: the analytics engine's pause monitor (no served package holds it); only the members ActivityPauseTask calls.
package unnamed;

/**
 * Keeps the pause check waiting to run.
 */
public final class ActivityPauseMonitor {
    public final ActivityLifecycleTracker tracker;
    public Runnable pendingTask;

    public ActivityPauseMonitor(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }
}
