/*
 * Shared stateless callbacks, so callers need not allocate a new no-op each time. The toString
 * overrides give the two no-ops readable names when printed.
 */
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

    /**
     * A function that answers the same value whatever it is given.
     */
    public static final class ItemMapper<T, U> implements Function<T, U> {
        public final U value;

        public ItemMapper(U value) {
            this.value = value;
        }

        /**
         * The input is ignored, so mapping a stream with this turns every item into the same
         * value.
         */
        @Override
        public U apply(T t) {
            return value;
        }
    }

    /**
     * The private constructor leaves only the static members to use.
     */
    private Functions() {
    }
}
