package unnamed;

import java.util.concurrent.Executor;

/** Starts the uploads of everything already stored, under the store's guard. */
public final class WorkerPool {
    public final Clock3 dispatcher;
    public final Dispatcher pool;
    public final WorkScheduler scheduler;
    public final Executor executor;

    public WorkerPool(Executor executor, Dispatcher pool, WorkScheduler scheduler, Clock3 dispatcher) {
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.pool = pool;
        this.scheduler = scheduler;
    }
}
