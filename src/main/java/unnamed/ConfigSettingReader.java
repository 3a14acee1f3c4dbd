/*
 * Singleton ValueSupplier that fetches the current values from ConfigFlags' supplier, casts them
 * to ConfigFlagValues and returns configSetting.
 */
package unnamed;

import java.util.List;

public final class ConfigSettingReader implements ValueSupplier {
    public static final ConfigSettingReader INSTANCE = new ConfigSettingReader();

    @Override
    public final Object get() {
        List list = ConfigRegistry.FLAGS;
        return ((ConfigFlagValues) ConfigFlags.INSTANCE.supplier.get()).configSetting();
    }
}
