// Stand-in: a lookup of the analytics engine's config store under one key (no served package holds it); only the members RequestCallable2 calls.
package unnamed;

/**
 * Holds the store and the key it looks up.
 */
public final class StoreLookupFunction {
    public final RequestContext source;
    public final String key;

    public StoreLookupFunction(RequestContext source, String key) {
        this.source = source;
        this.key = key;
    }
}
