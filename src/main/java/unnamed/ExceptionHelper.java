/*
 * Static helpers that gather errors in an AtomicReference without locks. addThrowable merges each
 * new error into the stored one. terminate takes out what was gathered and seals the reference
 * with TERMINATED, so later additions fail. The class also converts throwables to unchecked
 * exceptions.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Error accumulation of the operators: errors pile up in a reference until it is terminated.
 */
public final class ExceptionHelper {
    /**
     * Stored once the errors have been taken out; later errors are refused.
     */
    public static final Throwable TERMINATED = new Throwable("No further exceptions") {
        private static final long serialVersionUID = -4649703670690200604L;

        // Returning this skips capturing a stack trace for the shared marker, which this code only
        // compares by identity.
        @Override
        public synchronized Throwable fillInStackTrace() {
            return this;
        }
    };

    private ExceptionHelper() {
    }

    /**
     * An Error is thrown at once, a RuntimeException is returned as it is, and any other throwable
     * is returned wrapped in a new RuntimeException.
     */
    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }

    public static RuntimeException propagate(Throwable error) {
        return wrapOrThrow(error);
    }

    public static boolean addThrowable(AtomicReference<Throwable> field, Throwable exception) {
        for (;;) {
            Throwable current = field.get();
            if (current == TERMINATED) {
                return false;
            }
            // The first error is stored alone, and a later one is joined with the stored error in
            // a CompositeException. The loop retries if another thread changed the reference
            // between get and compareAndSet.
            Throwable update = current == null ? exception : new CompositeException(current, exception);
            if (field.compareAndSet(current, update)) {
                return true;
            }
        }
    }

    public static Throwable terminate(AtomicReference<Throwable> field) {
        Throwable current = field.get();
        // Once the reference is sealed, TERMINATED itself is returned rather than the gathered
        // errors.
        if (current != TERMINATED) {
            current = field.getAndSet(TERMINATED);
        }
        return current;
    }

    public static String timeoutMessage(long timeout, TimeUnit unit) {
        // For example, (5, TimeUnit.SECONDS) gives "...for 5 seconds and has been terminated."
        return "The source did not signal an event for " + timeout + " " + unit.toString().toLowerCase()
                + " and has been terminated.";
    }
}
