/*
 * Supplier whose no-argument apply may throw any checked Exception.
 */
package unnamed;

public interface ThrowingSupplier2<T1, T2, T3, T4, T5, T6, T7, R> {
    Object apply() throws Exception;
}
