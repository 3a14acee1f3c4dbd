// Stand-in: a flag group of the measurement flag registry (no served package holds it); only the members ConfigHandleSupplier calls.
package unnamed;

/**
 * Supplies the group's current values; nothing is known of them, so the handle answers null.
 */
public final class HandleFlags {
    public static final HandleFlags INSTANCE = new HandleFlags();

    public final Provider2<Values> delegate = Values::new;

    public static final class Values {
        public Object getHandle() {
            return null;
        }
    }
}
