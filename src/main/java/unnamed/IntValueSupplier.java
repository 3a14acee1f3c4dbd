/*
 * Returns SettingsFlags' current int value as an Integer, read afresh on each call.
 */
package unnamed;

import java.util.List;

public final class IntValueSupplier implements ValueSupplier {

    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    @Override
    public final Object get() {
        List list = ConfigRegistry.KEYS;
        return (int) SettingsFlags.INSTANCE.get().getIntValue();
    }
}
