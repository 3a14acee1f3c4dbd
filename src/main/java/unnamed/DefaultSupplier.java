/*
 * Exposes a shared SessionStore whose get delegates to a ValueProducer, adapted by SupplierAdapter
 * and then wrapped by NameValidator.wrapSafe.
 */
package unnamed;

/**
 * Shared supplier backed by a wrapped {@link ValueProducer}.
 */
public final class DefaultSupplier implements
SessionStore {

	public static final DefaultSupplier INSTANCE = new DefaultSupplier();


	public final SessionStore supplier;

	public DefaultSupplier() {
		final ValueProducer defaultDisplayProducer = new ValueProducer();
		final SupplierAdapter persistenceSupplier = new SupplierAdapter(defaultDisplayProducer);
		this.supplier = NameValidator.wrapSafe(persistenceSupplier);
	}

	@Override
	public final Object get() {
		// The cast throws ClassCastException if the wrapped supplier yields another non-null type.
		return (DataValue) this.supplier.get();
	}

}
