/*
 * Callback whose single method runs an action that may throw any Exception.
 */
package unnamed;

public interface ThrowingAction<T> {
    void execute() throws Exception;
}
