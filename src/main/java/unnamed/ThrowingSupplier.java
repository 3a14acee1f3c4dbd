/*
 * Zero-argument callback that returns an Object and may throw checked exceptions.
 */
package unnamed;

public interface ThrowingSupplier<T1, T2, T3, T4, T5, R> {
    Object apply() throws Exception;
}
