/*
 * Shared SessionStore singleton that adapts a new ProvidedValueFactory through SupplierAdapter,
 * wraps it with NameValidator.wrapSafe, and forwards each get call, casting the result to
 * ProvidedValue.
 */
package unnamed;

public final class DelegatingSupplier2 implements SessionStore {

    public static final DelegatingSupplier2 INSTANCE = new DelegatingSupplier2();

    public final SessionStore delegate;

    public DelegatingSupplier2() {
        ProvidedValueFactory outer = new ProvidedValueFactory();
        SupplierAdapter factory = new SupplierAdapter(outer);
        delegate = NameValidator.wrapSafe(factory);
    }

    @Override
    public final Object get() {
        return (ProvidedValue) delegate.get();
    }
}
