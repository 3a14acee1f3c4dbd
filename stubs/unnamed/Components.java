// Stand-in: the transport runtime (no served package holds it); only the constructor ComponentProvider calls.
package unnamed;

/**
 * Keeps the parts the runtime sends events with: the wall and uptime clocks, the event scheduler,
 * the uploader and the worker pool.
 */
public final class Components {
    public final Clock clock;
    public final Clock uptimeClock;
    public final Config scheduler;
    public final Uploader uploader;
    public final WorkerPool workerPool;

    public Components(Clock clock, Clock uptimeClock, Config scheduler, Uploader uploader, WorkerPool workerPool) {
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.workerPool = workerPool;
    }
}
