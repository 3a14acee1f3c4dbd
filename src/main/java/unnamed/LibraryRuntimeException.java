package unnamed;

import androidx.annotation.RestrictTo;

/**
 * A RuntimeException whose constructors are restricted to the library group.
 */
public final class LibraryRuntimeException extends RuntimeException {

    /**
     * Creates a LibraryRuntimeException with the specified error message.
     * @param message the error message
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public LibraryRuntimeException(String message) {
        // No cause is set by this constructor.
        super(message);
    }

    /**
     * Creates a LibraryRuntimeException with the specified error message and the
     * culprit cause.
     * @param message the error message
     * @param cause the culprit cause
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public LibraryRuntimeException(String message, Exception cause) {
        // The cause must be an Exception, so an Error cannot be wrapped here.
        super(message, cause);
    }

}
