package unnamed;

import android.content.Context;

public final class ServiceFactory implements TypedProvider {

    public final Provider2<Context> contextProvider;
    public final Provider2<ExecutorHolder> firstProvider;
    public final Provider2<ExecutorHolder> secondProvider;

    /**
     * Only the context provider is passed in. Both executor providers are fixed shared instances.
     */
    public ServiceFactory(ApplicationContextProvider contextProvider) {
        BackgroundExecutorProvider background = BackgroundExecutorProvider.InstanceHolder.INSTANCE;
        BlockingExecutorProvider blocking = BlockingExecutorProvider.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.firstProvider = background;
        this.secondProvider = blocking;
    }

    @Override
    public final Object get() {
        // Every get() queries all three providers again and builds a new ContextExecutors.
        final Context context = contextProvider.get();
        final ExecutorHolder background = firstProvider.get();
        final ExecutorHolder blocking = secondProvider.get();
        return new ContextExecutors(context, background, blocking);
    }

}
