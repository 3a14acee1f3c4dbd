package unnamed;

/**
 * Errors that can no longer reach an observer: printed and handed to the current thread's
 * uncaught exception handler.
 */
public final class RxErrors {
    private RxErrors() {
    }

    public static void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        }
        error.printStackTrace();
        Thread current = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = current.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(current, error);
        }
    }
}
