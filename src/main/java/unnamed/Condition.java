/*
 * Single-method check that reports whether it currently matches.
 */
package unnamed;

public interface Condition {
    boolean matches();
}
