// Stand-in: a flag group of the measurement flag registry (no served package holds it); only the members ConfigSettingReader calls.
package unnamed;

/**
 * Supplies the group's current values.
 */
public final class ConfigFlags {
    public static final ConfigFlags INSTANCE = new ConfigFlags();

    public final Provider2<ConfigFlagValues> supplier = ConfigFlagValues::new;
}
