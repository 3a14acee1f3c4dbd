package unnamed;

/** Computes a result, or fails. */
public interface ResultSupplier {
    Object compute() throws Exception;
}
