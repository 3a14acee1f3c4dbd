// Stand-in: a flag group of the measurement flag registry (no served package holds it); only the members ValueProvider calls.
package unnamed;

/**
 * Supplies the group's current values; nothing is known of them, so build answers null.
 */
public final class BuilderFlags {
    public static final BuilderFlags INSTANCE = new BuilderFlags();

    public final Provider2<Values> delegate = Values::new;

    public static final class Values {
        public Object build() {
            return null;
        }
    }
}
