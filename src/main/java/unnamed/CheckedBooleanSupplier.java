/*
 * Supplies a boolean result from a check that may throw any exception.
 */
package unnamed;

public interface CheckedBooleanSupplier {

  boolean check() throws Exception;
}
