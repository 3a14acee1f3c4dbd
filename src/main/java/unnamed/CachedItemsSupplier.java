package unnamed;

import java.util.List;

public final class CachedItemsSupplier implements ValueSupplier {

    public static final CachedItemsSupplier INSTANCE = new CachedItemsSupplier();

    /**
     * Fetches items from SettingsFlags afresh on every call; nothing is stored here.
     */
    @Override
    public final Object get() {
        List list = ConfigRegistry.KEYS;
        return SettingsFlags.INSTANCE.get().getItems();
    }
}
