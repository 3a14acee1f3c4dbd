// Stand-in: a flag group of the measurement flag registry (no served package holds it); only the members DefaultInstanceSupplier calls.
package unnamed;

/**
 * Supplies the group's current values.
 */
public final class DefaultValueFlags {
    public static final DefaultValueFlags INSTANCE = new DefaultValueFlags();

    public final Provider2<DefaultValueSource> supplier = DefaultValueSource::new;
}
