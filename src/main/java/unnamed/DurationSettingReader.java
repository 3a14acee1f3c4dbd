/*
 * Singleton ValueSupplier that returns the durationSetting of the values DurationFlags.INSTANCE
 * currently provides.
 */
package unnamed;

import java.util.List;

public final class DurationSettingReader implements ValueSupplier {
    public static final DurationSettingReader INSTANCE = new DurationSettingReader();

    @Override
    public final Object get() {
        List list = ConfigRegistry.FLAGS;
        return DurationFlags.INSTANCE.get().durationSetting();
    }
}
