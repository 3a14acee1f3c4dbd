/*
 * Factory interface whose single apply method takes no arguments and returns an Object.
 */
package unnamed;

public interface ValueFactory<T, R> {
    Object apply();
}
