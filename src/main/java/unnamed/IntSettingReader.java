/*
 * Singleton ValueSupplier that returns NumericFlags' intSetting, cast to int and boxed as an
 * Integer.
 */
package unnamed;

import java.util.List;

public final class IntSettingReader implements ValueSupplier {
    public static final IntSettingReader INSTANCE = new IntSettingReader();

    @Override
    public final Object get() {
        List list = ConfigRegistry.FLAGS;
        return (int) NumericFlags.INSTANCE.get().intSetting();
    }
}
