package unnamed;

import android.content.Context;

/**
 * Holds a Context with two executor holders, one for background work and one for blocking work.
 */
public final class ContextExecutors {
    public final ExecutorHolder backgroundExecutor;
    public final ExecutorHolder blockingExecutor;
    public final Context context;

    public ContextExecutors(Context context,
                            ExecutorHolder backgroundExecutor,
                            ExecutorHolder blockingExecutor) {
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.blockingExecutor = blockingExecutor;
    }

}
