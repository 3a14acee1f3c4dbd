/*
 * Builds a new WorkerPool on each get call from an Executor, Dispatcher, WorkScheduler and Clock3.
 * It pulls these from the four providers given at construction. Whether those parts are shared
 * between pools depends on the providers, not on this factory.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WorkerFactory implements TypedProvider {
    public final Provider2<Executor> executorProvider;
    public final Provider2<Dispatcher> eventLoggerProvider;
    public final Provider2<WorkScheduler> configProvider;
    public final Provider2<Clock3> clockProvider;
    
    public WorkerFactory(Provider2<Executor> executorProvider, Provider2<Dispatcher> eventLoggerProvider, Provider2<WorkScheduler> configProvider, Provider2<Clock3> clockProvider) {
        this.executorProvider = executorProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }
    
    @Override
    public final Object get() {
        // Providers are queried in this fixed order on every call, before the pool is constructed.
        Executor executor = this.executorProvider.get();
        Dispatcher dispatcher = this.eventLoggerProvider.get();
        WorkScheduler config = this.configProvider.get();
        Clock3 clock = this.clockProvider.get();
        return new WorkerPool(executor, dispatcher, config, clock);
    }
}
