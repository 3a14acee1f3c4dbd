package unnamed;

/**
 * A dependency of type T that may become available later.
 */
public interface Subscribable<T> {

    /**
     * Told the provider once the dependency is available.
     */
    interface Observer<T> {
        void handle(Provider2<T> provider);
    }
}
