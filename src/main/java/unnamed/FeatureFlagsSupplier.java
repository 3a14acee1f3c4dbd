/*
 * Singleton supplier that wraps a RedactionFlags source through SupplierAdapter and
 * NameValidator.wrapSafe and returns its value cast to FeatureFlags.
 */
package unnamed;

public final class FeatureFlagsSupplier implements SessionStore {
    public static final FeatureFlagsSupplier INSTANCE = new FeatureFlagsSupplier();
    public final SessionStore supplier = NameValidator.wrapSafe(new SupplierAdapter(new RedactionFlags()));

    @Override
    public final Object get() {
        return (FeatureFlags) this.supplier.get();
    }
}
