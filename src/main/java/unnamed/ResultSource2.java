/*
 * Subtype of Subscriber that adds no members of its own.
 */
package unnamed;

public interface ResultSource2<T> extends Subscriber<T> {

}
