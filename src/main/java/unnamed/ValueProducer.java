package unnamed;

/**
 * The one DataValue DefaultSupplier holds.
 */
public final class ValueProducer implements DataValue {
}
