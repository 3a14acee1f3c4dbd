/*
 * Declares a single yes-or-no check, isAllowed, for implementers to answer.
 */
package unnamed;

public interface Toggle {
    boolean isAllowed();
}
