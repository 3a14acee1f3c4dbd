/*
 * Single-method contract that reports whether an implementation is ready.
 */
package unnamed;

public interface Readiness {

    boolean isReady();
}
