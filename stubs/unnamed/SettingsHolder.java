// Stand-in: a flag group of the measurement flag registry (no served package holds it); only the members CountSupplier calls.
package unnamed;

/**
 * The current value of the group; nothing is known of it, so the count answers zero.
 */
public final class SettingsHolder {
    public static final SettingsHolder INSTANCE = new SettingsHolder();

    public SettingsHolder get() {
        return this;
    }

    public long getCount() {
        return 0L;
    }
}
