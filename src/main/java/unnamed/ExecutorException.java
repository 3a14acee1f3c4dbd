/*
 * Unchecked wrapper for an exception thrown by an Executor, keeping it as the cause.
 */
package unnamed;

public final class ExecutorException extends RuntimeException {
    public ExecutorException(Exception exc) {
        super("An exception was thrown by an Executor", exc);
    }
}
