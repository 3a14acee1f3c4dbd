/*
 * Single-method interface yielding an Object. ValueProvider implements it.
 */
package unnamed;

public interface ValueSupplier {

    Object get();
}
