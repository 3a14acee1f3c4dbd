// Stand-in: a flag group of the measurement flag registry (no served package holds it); only the members ObjectSettingReader calls.
package unnamed;

/**
 * Supplies the group's current values.
 */
public final class ObjectFlags {
    public static final ObjectFlags INSTANCE = new ObjectFlags();

    public final Provider2<ObjectFlagValues> supplier = ObjectFlagValues::new;
}
