/*
 * A unit of work whose run may throw any checked Exception.
 */
package unnamed;

public interface ThrowingTask {
    void run() throws Exception;
}
