/*
 * Subtype of Provider2 that adds no members of its own.
 */
package unnamed;

public interface TypedProvider<T> extends Provider2<T> {
}
