/*
 * A consumer whose accept may throw any checked exception, leaving handling to the caller.
 */
package unnamed;

public interface ThrowingConsumer<T> {
    void accept(T t) throws Exception;
}
