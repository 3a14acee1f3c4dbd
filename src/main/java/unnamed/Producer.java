package unnamed;

/**
 * The one ProducedValue CachedSupplier holds.
 */
public final class Producer implements ProducedValue {
}
