// Stand-in: the values of a flag group of the measurement flag registry (no served package holds it); only the members ObjectSettingReader calls.
package unnamed;

/**
 * Nothing is known of the setting, so it answers null.
 */
public final class ObjectFlagValues {
    public Object objectSetting() {
        return null;
    }
}
