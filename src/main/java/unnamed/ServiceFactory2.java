/*
 * Builds a MeasurementEngine from the context, dispatcher and data-store providers each time get
 * is called.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory2 implements TypedProvider {
    public final Provider2<Context> contextProvider;
    public final Provider2<Dispatcher> configProvider;
    public final Provider2<DataStore> dataProvider;
    public final Provider2<Clock> timeProvider;

    /**
     * The data-store factory is stored as a plain Provider2 of DataStore and queried the same way
     * as the others.
     */
    public ServiceFactory2(Provider2<Context> contextProvider, Provider2<Dispatcher> configProvider, DataStoreFactory dataProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.dataProvider = dataProvider;
        // The time provider is always the shared wall-clock provider and is never supplied by the
        // caller.
        this.timeProvider = WorkerProvider.Holder.INSTANCE;
    }


    @Override
    public final Object get() {
        Context context = contextProvider.get();
        Dispatcher config = configProvider.get();
        DataStore data = dataProvider.get();
        Clock time = timeProvider.get();
        // Each call asks the providers again and returns a new engine, so engines are not shared
        // between callers.
        return new MeasurementEngine(context, config, data);
    }
}
