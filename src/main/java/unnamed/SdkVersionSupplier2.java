/*
 * Singleton ValueSupplier that returns getSdkVersionLong from the SettingsFlags INSTANCE, narrowed
 * by the int cast and boxed.
 */
package unnamed;

import java.util.List;

public final class SdkVersionSupplier2 implements ValueSupplier {
    public static final SdkVersionSupplier2 INSTANCE = new SdkVersionSupplier2();

    @Override
    public final Object get() {
        List list = ConfigRegistry.entries;
        return (int) SettingsFlags.INSTANCE.get().getSdkVersionLong();
    }
}
