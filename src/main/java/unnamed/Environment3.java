package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Settings shared by the repos made from it; frozen once the first repo is made.
 */
public final class Environment3 {

    public boolean frozen;
    public Logger3 logger;
    /** Runs the repos' work, one task at a time. */
    public Executor runLoop;
    /** Runs the repos' events. */
    public EventTarget eventTarget;

    /**
     * Fills in what was not set: a logger writing to the Android log (levels 1 to 4: debug to
     * error), a single-thread run loop and the main thread for events.
     */
    public void initialize() {
        if (logger == null) {
            logger = (level, tag, message) -> Log.println(Log.DEBUG + level - 1, tag, message);
        }
        if (runLoop == null) {
            runLoop = Executors.newSingleThreadExecutor();
        }
        if (eventTarget == null) {
            eventTarget = new EventTarget();
        }
    }

    public Logger2 createLogger(String component) {
        return new Logger2(logger, component, "");
    }
}
