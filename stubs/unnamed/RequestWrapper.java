// Stand-in: a function the analytics engine's config store hands to its script runtime (no served package holds it); only the members RequestCallable2 calls.
package unnamed;

/**
 * Holds the function it wraps.
 */
public final class RequestWrapper {
    public final StoreLookupFunction function;

    public RequestWrapper(StoreLookupFunction function) {
        this.function = function;
    }
}
