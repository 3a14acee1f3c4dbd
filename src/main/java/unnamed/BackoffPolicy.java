/*
 * Holds the settings and mutable state for a retry backoff: the executor that schedules work, a
 * listener, initial and maximum delays, a growth factor, a jitter factor, the pending task, the
 * current delay, a last-success flag and a random source.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class BackoffPolicy {
    public final ScheduledExecutorService executor;
    public final Logger2 listener;
    public final long initialDelay;
    public final long maxDelay;
    public final double backoffFactor;
    public final double jitterFactor;
    public ScheduledFuture<?> scheduledTask;
    /**
     * Starts at zero, because the constructor does not seed it from initialDelay.
     */
    public long currentDelay;
    public boolean lastSucceeded = true;
    public final Random random = new Random();

    public BackoffPolicy(ScheduledExecutorService scheduledExecutorService, Logger2 backoffListener, long j, long j2, double d, double d2) {
        this.executor = scheduledExecutorService;
        this.listener = backoffListener;
        this.initialDelay = j;
        this.maxDelay = j2;
        this.backoffFactor = d;
        this.jitterFactor = d2;
    }
}
