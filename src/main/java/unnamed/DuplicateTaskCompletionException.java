package unnamed;

/**
 * Thrown when a task that already completed is completed again; the message names how it first
 * completed.
 */
public final class DuplicateTaskCompletionException extends IllegalStateException {
    public DuplicateTaskCompletionException(String message, Throwable cause) {
        super(message, cause);
    }
}
