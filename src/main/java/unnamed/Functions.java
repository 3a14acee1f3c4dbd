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

    public static final ThrowingTask EMPTY_ACTION = new ThrowingTask() {
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            return "EmptyAction";
        }
    };

    private Functions() {
    }
}
