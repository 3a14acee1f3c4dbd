package unnamed;

/**
 * A dependency of type T that may become available later.
 */
public interface Subscribable<T> {
}
