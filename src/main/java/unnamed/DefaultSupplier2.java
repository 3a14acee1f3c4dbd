/*
 * Shared SessionStore that builds a Supplier2, adapts it with SupplierAdapter, wraps the adapter
 * via NameValidator.wrapSafe and forwards get() to that wrapper.
 */
package unnamed;

public final class DefaultSupplier2 implements SessionStore {

    public final SessionStore delegate;

    public static final DefaultSupplier2 INSTANCE = new DefaultSupplier2();

    public DefaultSupplier2() {
        Supplier2 supplier = new Supplier2();
        SupplierAdapter adapter = new SupplierAdapter(supplier);
        this.delegate = NameValidator.wrapSafe(adapter);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the wrapper returns something other than a
        // Session.
        return ((Session) this.delegate.get());
    }
}
