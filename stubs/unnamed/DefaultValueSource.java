// Stand-in: the values of a flag group of the measurement flag registry (no served package holds it); only the members DefaultInstanceSupplier calls.
package unnamed;

/**
 * Nothing is known of the value, so it answers null.
 */
public final class DefaultValueSource {
    public Object getValue() {
        return null;
    }
}
