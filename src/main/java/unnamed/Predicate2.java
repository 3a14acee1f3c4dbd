package unnamed;

/**
 * A functional interface (callback) that returns true or false for the given input value.
 * @param <T> the first value type
 */
public interface Predicate2<T> {

    /**
     * May throw any checked exception, so callers must catch or declare it.
     */
    boolean test(T t) throws Exception;
}
