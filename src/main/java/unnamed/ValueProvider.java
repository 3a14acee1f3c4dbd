package unnamed;

import java.util.List;

public final class ValueProvider implements ValueSupplier {

    public static final ValueProvider INSTANCE = new ValueProvider();

    /**
     * Builds and returns a new value from the supplier held by BuilderFlags.INSTANCE.
     */
    @Override
    public final Object get() {
        List providers = ConfigRegistry.entries;
        return BuilderFlags.INSTANCE.delegate.get().build();
    }
}
