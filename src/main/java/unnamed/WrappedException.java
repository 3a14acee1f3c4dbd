/*
 * Unchecked exception that wraps a non-null exception as its cause.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class WrappedException extends RuntimeException {
    public WrappedException(@NonNull Exception cause) {
        super(cause);
    }
}
