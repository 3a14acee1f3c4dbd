// Stand-in: a flag group of the measurement flag registry (no served package holds it); only the members Checks calls.
package unnamed;

/**
 * Supplies the group's current values; nothing is known of them, so the flag answers null.
 */
public final class ValueFlags {
    public static final Provider2<ValueFlags> instance = ValueFlags::new;

    public Object get() {
        return null;
    }
}
