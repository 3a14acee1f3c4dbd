package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Every get() fetches each dependency again and builds a new Uploader.
 */
public final class ComponentFactory implements TypedProvider {
    public final Provider2<Context> contextProvider;
    public final Provider2<Dispatcher> eventStoreProvider;
    public final Provider2<LoggerHost> configProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<Clock3> clockProvider;
    public final Provider2<WorkScheduler> uploaderProvider;
    public final Provider2<Clock> timeoutProvider;
    public final Provider2<BackendStore> storeProvider;
    public final Provider2<Clock> workerProvider;

    /**
     * The parameter order differs from both the field order and Uploader's constructor, so
     * callers must follow this parameter list.
     */
    public ComponentFactory(Provider2 contextProvider, Provider2 storeProvider, Provider2 eventStoreProvider, Provider2 uploaderProvider, Provider2 executorProvider, Provider2 clockProvider, Provider2 configProvider) {
        // The worker and timeout providers are always the shared Holder instances and are never
        // taken from the arguments.
        WorkerProvider workerProvider = WorkerProvider.Holder.INSTANCE;
        TimeoutProvider timeoutProvider = TimeoutProvider.Holder.INSTANCE;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.uploaderProvider = uploaderProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.workerProvider = workerProvider;
        this.timeoutProvider = timeoutProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        BackendStore backendStore = this.storeProvider.get();
        Dispatcher dispatcher = this.eventStoreProvider.get();
        WorkScheduler eventLogger = this.uploaderProvider.get();
        Executor executor = this.executorProvider.get();
        Clock3 taskApi = this.clockProvider.get();
        Clock executorHolder = this.workerProvider.get();
        Clock executorHolder2 = this.timeoutProvider.get();
        LoggerHost loggerHost = this.configProvider.get();
        // Arguments are passed in Uploader's order: context, backends, event store, scheduler,
        // executor, guard, wall clock, uptime clock, metrics store.
        return new Uploader(context, backendStore, dispatcher, eventLogger, executor, taskApi, executorHolder, executorHolder2, loggerHost);
    }
}
