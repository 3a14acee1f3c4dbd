/*
 * Holds one shared exception built once during class initialization, with its stack trace replaced
 * by ReusableException.EMPTY_TRACE, so every use throws the same object.
 */
package unnamed;

public final class PreallocatedException extends ReusableException {
    public static final PreallocatedException INSTANCE;

    static {
        PreallocatedException preallocatedException = new PreallocatedException();
        INSTANCE = preallocatedException;
        preallocatedException.setStackTrace(ReusableException.EMPTY_TRACE);
    }
}
