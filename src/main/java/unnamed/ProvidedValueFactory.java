package unnamed;

/**
 * The one ProvidedValue DelegatingSupplier2 holds.
 */
public final class ProvidedValueFactory implements ProvidedValue {
}
