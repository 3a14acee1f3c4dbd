/*
 * Interface for something started with start() and queried with isRunning().
 */
package unnamed;

public interface Worker {
    boolean isRunning();

    void start();
}
