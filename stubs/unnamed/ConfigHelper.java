// Stand-in: a flag group of the measurement flag registry (no served package holds it); only the members ConfigStringSupplier and AdvertisingIdStore call.
package unnamed;

/**
 * The current value of the group; nothing is known of it, so it answers empty.
 */
public final class ConfigHelper {
    public static final ConfigHelper INSTANCE = new ConfigHelper();

    public ConfigHelper get() {
        return this;
    }

    public String getString() {
        return "";
    }

    /** Reads the group's current values, which loads the group. */
    public static void ensureLoaded() {
        INSTANCE.get();
    }
}
