// Stand-in: the values of a flag group of the measurement flag registry (no served package holds it); only the members ConfigSettingReader calls.
package unnamed;

/**
 * Nothing is known of the setting, so it answers null.
 */
public final class ConfigFlagValues {
    public Object configSetting() {
        return null;
    }
}
