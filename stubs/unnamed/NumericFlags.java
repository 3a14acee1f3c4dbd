// Stand-in: a flag group of the measurement flag registry (no served package holds it); only the members CounterSettingReader and IntSettingReader call.
package unnamed;

/**
 * The current values of the group; nothing is known of them, so each answers zero.
 */
public final class NumericFlags {
    public static final NumericFlags INSTANCE = new NumericFlags();

    public NumericFlags get() {
        return this;
    }

    public long counterSetting() {
        return 0L;
    }

    public long intSetting() {
        return 0L;
    }
}
