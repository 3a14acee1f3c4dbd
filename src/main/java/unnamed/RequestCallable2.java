package unnamed;

import java.util.concurrent.Callable;

public final class RequestCallable2 implements Callable {
    public final RequestContext source;
    public final java.lang.String key;

    /**
     * Each call builds a new RequestWrapper and StoreLookupFunction for the same source and key.
     */
    @Override
    public Object call() {
        return new RequestWrapper(new StoreLookupFunction(source, key));
    }

    public RequestCallable2(RequestContext config, java.lang.String partitionKey) {
        this.source = config;
        this.key = partitionKey;
    }
}
