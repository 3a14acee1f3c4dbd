/*
 * Provider that builds a ContextExecutors from a context and two clock values, each taken fresh
 * from its provider on every get call.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements TypedProvider {

    public final Provider2<Context> contextProvider;
    public final Provider2<Clock> firstProvider;
    public final Provider2<Clock> secondProvider;

    /**
     * Only the context provider is passed in. Both clock providers are fixed shared instances.
     */
    public ServiceFactory(Provider2<Context> contextProvider) {
        WorkerProvider background = WorkerProvider.Holder.INSTANCE;
        TimeoutProvider blocking = TimeoutProvider.Holder.INSTANCE;
        this.contextProvider = contextProvider;
        this.firstProvider = background;
        this.secondProvider = blocking;
    }

    @Override
    public final Object get() {
        final Context context = contextProvider.get();
        final Clock background = firstProvider.get();
        // Each get returns a new ContextExecutors; the providers are queried in context,
        // background, blocking order, matching the argument order passed to its constructor.
        final Clock blocking = secondProvider.get();
        return new ContextExecutors(context, background, blocking);
    }

}
