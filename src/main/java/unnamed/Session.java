package unnamed;

/**
 * The value DefaultSupplier2 hands out.
 */
public interface Session {
}
