/*
 * Singleton ValueSupplier that fetches values from ObjectFlags' supplier, casts them to
 * ObjectFlagValues and returns objectSetting.
 */
package unnamed;

import java.util.List;

public final class ObjectSettingReader implements ValueSupplier {
    public static final ObjectSettingReader INSTANCE = new ObjectSettingReader();

    @Override
    public final Object get() {
        List list = ConfigRegistry.FLAGS;
        return ((ObjectFlagValues) ObjectFlags.INSTANCE.supplier.get()).objectSetting();
    }
}
