// Stand-in: a value the analytics engine's config store hands to its script runtime (no served package holds it); only the members ProviderCallable calls.
package unnamed;

/**
 * Holds the value it was built with.
 */
public final class Result2 {
    public final Object value;

    public Result2(Object value) {
        this.value = value;
    }
}
