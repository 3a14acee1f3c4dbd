package unnamed;

/**
 * The value DelegatingSupplier2 hands out.
 */
public interface ProvidedValue {
}
