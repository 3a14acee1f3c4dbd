package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread.
 */
public final class TaskDispatcher {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "TaskDispatcher");
        thread.setDaemon(true);
        return thread;
    });

    public static void dispatch(Runnable block) {
        EXECUTOR.execute(block);
    }
}
