/*
 * Singleton ValueSupplier that returns NumericFlags' counterSetting, cast to int and boxed as an
 * Integer.
 */
package unnamed;

import java.util.List;

public final class CounterSettingReader implements ValueSupplier {
    public static final CounterSettingReader INSTANCE = new CounterSettingReader();

    @Override
    public final Object get() {
        List list = ConfigRegistry.FLAGS;
        return (int) NumericFlags.INSTANCE.get().counterSetting();
    }
}
