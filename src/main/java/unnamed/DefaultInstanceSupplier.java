/*
 * Returns the value of the source held by DefaultValueFlags' supplier, looked up afresh on every
 * call.
 */
package unnamed;

import java.util.List;

public final class DefaultInstanceSupplier implements ValueSupplier {

    public static final DefaultInstanceSupplier INSTANCE = new DefaultInstanceSupplier();

    @Override
    public final Object get() {
        List list = ConfigRegistry.KEYS;
        return ((DefaultValueSource) DefaultValueFlags.INSTANCE.supplier.get()).getValue();
    }
}
