package unnamed;

/**
 * The value CachedSupplier hands out.
 */
public interface ProducedValue {
}
