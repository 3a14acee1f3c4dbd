package unnamed;

/**
 * Whether the runtime offers sun.misc.Unsafe for direct memory writes.
 */
public final class UnsafeFlags {
    public static final boolean ENABLED = hasUnsafe();

    private UnsafeFlags() {}

    private static boolean hasUnsafe() {
        try {
            Class.forName("sun.misc.Unsafe");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
