/*
 * A single no-argument check that reports whether some condition holds.
 */
package unnamed;

public interface BooleanCondition {
    boolean isSatisfied();
}
