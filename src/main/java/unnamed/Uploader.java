package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What the upload of a destination's stored events works with: the backends, the event store, the
 * scheduler of later attempts, the executor, the store's guard, the wall and uptime clocks and the
 * store of client metrics.
 */
public final class Uploader {
    public final Context context;
    public final BackendStore backends;
    public final Dispatcher store;
    public final WorkScheduler scheduler;
    public final Executor executor;
    public final Clock3 guard;
    public final Clock clock;
    public final Clock uptimeClock;
    public final LoggerHost metrics;

    public Uploader(Context context, BackendStore backends, Dispatcher store, WorkScheduler scheduler, Executor executor,
                    Clock3 guard, Clock clock, Clock uptimeClock, LoggerHost metrics) {
        this.context = context;
        this.backends = backends;
        this.store = store;
        this.scheduler = scheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.metrics = metrics;
    }

    /**
     * Stand-in for one upload attempt of the destination's events (no served package holds the
     * backends it sends through; only NetworkRetryTask calls it): nothing is sent and the events
     * stay in the store.
     */
    public void execute(ExecutionContext context, int attempt) {
    }
}
