/*
 * Exposes a shared SessionStore whose get delegates to a Producer, adapted by SupplierAdapter and
 * then wrapped by NameValidator.wrapSafe.
 */
package unnamed;

/**
 * Shared supplier backed by a wrapped {@link Producer}.
 */
public final class CachedSupplier implements
SessionStore {

	public static final CachedSupplier INSTANCE = new CachedSupplier();


	public final SessionStore supplier;

	public CachedSupplier() {
		final Producer defaultDisplayProducer = new Producer();
		final SupplierAdapter persistenceSupplier = new SupplierAdapter(defaultDisplayProducer);
		this.supplier = NameValidator.wrapSafe(persistenceSupplier);
	}

	@Override
	public final Object get() {
		// The cast throws ClassCastException if the wrapped supplier yields another non-null type.
		return (ProducedValue) this.supplier.get();
	}

}
