/*
 * Exposes ready, paused and stopped state queries plus a reset operation.
 */
package unnamed;

public interface Lifecycle3 {

	boolean isReady();

	boolean isPaused();

	boolean isStopped();

	void reset();
}
