package unnamed;

/**
 * A dependency of type T that may become available later.
 */
public interface Subscribable<T> {

    /** The observer is told once the dependency is available, at once if it already is. */
    void subscribe(Observer<T> observer);

    /**
     * Told the provider once the dependency is available.
     */
    interface Observer<T> {
        void handle(Provider2<T> provider);
    }
}
