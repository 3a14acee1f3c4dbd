/*
 * Single-method check reporting whether something is enabled.
 */
package unnamed;

public interface Condition2 {

    boolean isEnabled();
}
