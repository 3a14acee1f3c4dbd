/*
 * Singleton ValueSupplier that returns getSdkVersion from the SettingsFlags INSTANCE, cast to int
 * and boxed.
 */
package unnamed;

import java.util.List;

public final class SdkVersionSupplier implements ValueSupplier {
    public static final SdkVersionSupplier INSTANCE = new SdkVersionSupplier();

    @Override
    public final Object get() {
        List list = ConfigRegistry.entries;
        return (int) SettingsFlags.INSTANCE.get().getSdkVersion();
    }
}
