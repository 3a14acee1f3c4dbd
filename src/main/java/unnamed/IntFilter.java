/*
 * Single-method predicate that decides whether each int value is accepted.
 */
package unnamed;

public interface IntFilter {

    boolean accept(int value);
}
