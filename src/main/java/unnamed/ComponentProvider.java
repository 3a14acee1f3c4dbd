package unnamed;

/**
 * A {@link TypedProvider} that builds a new {@link Components} from the values of its providers.
 */
public final class ComponentProvider implements TypedProvider {

    public final Provider<ExecutorHolder> sourceProvider;
    public final Provider<ExecutorHolder> secondaryProvider;
    public final Provider<Config> configProvider;
    public final Provider<ExecutorTask> clockProvider;
    public final Provider<WorkerPool> settingsProvider;

    public ComponentProvider(final ConfigSource configSource, final ComponentFactory componentFactory, final WorkerFactory workerFactory) {
        // Fixed singletons, not taken from the constructor arguments.
        this.sourceProvider = ExecutorHolderProvider.Holder.INSTANCE;
        this.secondaryProvider = SecondaryExecutorHolderProvider.Holder.INSTANCE;
        // Unchecked cast through the raw type, so nothing verifies here that it yields Config.
        this.configProvider = (Provider<Config>) (Provider) configSource;
        this.clockProvider = componentFactory;
        this.settingsProvider = workerFactory;
    }

    @Override
    public final Object get() {
        // Builds a new Components on every call. Each provider is queried once, in field order.
        return new Components(sourceProvider.get(), secondaryProvider.get(), configProvider.get(), clockProvider.get(), settingsProvider.get());
    }
}
