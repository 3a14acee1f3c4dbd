package unnamed;

/**
 * Shared do-nothing callbacks.
 */
public final class Functions {
    public static final Runnable EMPTY_RUNNABLE = new Runnable() {
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            return "EmptyRunnable";
        }
    };

    private Functions() {
    }
}
