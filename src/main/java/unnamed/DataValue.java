package unnamed;

/**
 * The value DefaultSupplier hands out.
 */
public interface DataValue {
}
