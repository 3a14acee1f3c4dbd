/*
 * Gets the current count from the shared SettingsHolder on each call and returns it cast to int
 * and boxed.
 */
package unnamed;

import java.util.List;

public final class CountSupplier implements ValueSupplier {
    public static final CountSupplier INSTANCE = new CountSupplier();

    @Override
    public final Object get() {
        List list = ConfigRegistry.FLAGS;
        return (int) SettingsHolder.INSTANCE.get().getCount();
    }
}
