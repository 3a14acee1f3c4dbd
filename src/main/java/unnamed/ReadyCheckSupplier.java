/*
 * Singleton supplier that wraps a MeasurementValidationFlag source through SupplierAdapter and
 * NameValidator.wrapSafe and returns its value cast to Readiness.
 */
package unnamed;

public final class ReadyCheckSupplier implements SessionStore {
    public static final ReadyCheckSupplier INSTANCE = new ReadyCheckSupplier();
    public final SessionStore supplier = NameValidator.wrapSafe(new SupplierAdapter(new MeasurementValidationFlag()));

    @Override
    public final Object get() {
        return (Readiness) this.supplier.get();
    }
}
