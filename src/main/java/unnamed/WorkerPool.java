package unnamed;

/** Starts the uploads of everything already stored, under the store's guard. */
public final class WorkerPool {
    public final Clock3 dispatcher;
    public final Dispatcher pool;
    public final WorkScheduler scheduler;

    public WorkerPool(Clock3 dispatcher, Dispatcher pool, WorkScheduler scheduler) {
        this.dispatcher = dispatcher;
        this.pool = pool;
        this.scheduler = scheduler;
    }
}
