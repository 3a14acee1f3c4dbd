// Stand-in: a flag group of the measurement flag registry (no served package holds it); only the members DurationSettingReader calls.
package unnamed;

/**
 * The current value of the group; nothing is known of it, so it answers zero.
 */
public final class DurationFlags {
    public static final DurationFlags INSTANCE = new DurationFlags();

    public DurationFlags get() {
        return this;
    }

    public Long durationSetting() {
        return 0L;
    }
}
