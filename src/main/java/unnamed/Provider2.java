package unnamed;

/**
 * Supplies an instance of T on each call to get.
 */
public interface Provider2<T> {
    T get();
}
