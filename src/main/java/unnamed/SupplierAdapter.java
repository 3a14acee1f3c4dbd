package unnamed;

import java.io.Serializable;

/**
 * A {@link SessionStore} that always supplies the instance it was given.
 */
public final class SupplierAdapter implements SessionStore, Serializable {
    public final Object instance;

    public SupplierAdapter(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
