package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects the errors of an operator; ExceptionHelper adds to it and terminates it.
 */
public final class AtomicThrowable extends AtomicReference<Throwable> {
    private static final long serialVersionUID = 3949248817947090603L;
}
