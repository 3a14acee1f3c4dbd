/*
 * Builds a fresh Components on each get call by taking one value from each of five providers, in a
 * fixed order. The first two come from shared holder instances, and the other three are the config
 * source, component factory and worker factory passed to the constructor.
 */
package unnamed;

/**
 * A {@link TypedProvider} that builds a new {@link Components} from the values of its providers.
 */
public final class ComponentProvider implements TypedProvider {

    public final Provider2<Clock> sourceProvider;
    public final Provider2<Clock> secondaryProvider;
    public final Provider2<Config> configProvider;
    public final Provider2<Uploader> clockProvider;
    public final Provider2<WorkerPool> settingsProvider;

    public ComponentProvider(final Provider2 configSource, final ComponentFactory componentFactory, final WorkerFactory workerFactory) {
        this.sourceProvider = WorkerProvider.Holder.INSTANCE;
        this.secondaryProvider = TimeoutProvider.Holder.INSTANCE;
        // The raw cast is unchecked, so if the source gives a value of the wrong type, get fails
        // with a ClassCastException.
        this.configProvider = (Provider2<Config>) (Provider2) configSource;
        this.clockProvider = componentFactory;
        this.settingsProvider = workerFactory;
    }

    @Override
    public final Object get() {
        return new Components(sourceProvider.get(), secondaryProvider.get(), configProvider.get(), clockProvider.get(), settingsProvider.get());
    }
}
