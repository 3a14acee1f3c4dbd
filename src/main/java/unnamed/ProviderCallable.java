/*
 * Callable that builds a new Result2 on each call from the config of the RequestContext it was
 * given.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    public final RequestContext holder;

    public ProviderCallable(RequestContext holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        RequestContext requestContext = this.holder;
        return new Result2(requestContext.config);
    }
}
