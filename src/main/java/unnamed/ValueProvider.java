package unnamed;

import java.util.List;

public final class ValueProvider implements ValueSupplier {

    public static final ValueProvider INSTANCE = new ValueProvider();

    /**
     * Builds and returns a new value from the supplier held by SingletonProvider.INSTANCE.
     */
    @Override
    public final Object get() {
        List providers = ConfigRegistry.configs;
        return ((ConfigValue) SingletonProvider.INSTANCE.supplier.provide()).build();
    }
}
