/*
 * Static guards that return their argument unchanged, so a check can sit inline in an expression.
 */
package unnamed;

/**
 * Argument checks of the reactive operators.
 */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static int verifyPositive(int value, String paramName) {
        // Zero fails too: verifyPositive(0, "n") throws "n > 0 required but it was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }
}
