package unnamed;

/**
 * The one Session DefaultSupplier2 holds.
 */
public final class Supplier2 implements Session {
}
