// Stand-in: a flag group of the measurement flag registry (no served package holds it); only the members ConfigCastSupplier calls.
package unnamed;

/**
 * Supplies the group's current values; nothing is known of them, so the flag answers false.
 */
public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    public final Provider2<Values> delegate = Values::new;

    public static final class Values {
        public boolean isEnabled() {
            return false;
        }
    }
}
