package unnamed;

/**
 * Number conversions of the app's option ids.
 */
public final class IdCardValidator {

    private IdCardValidator() {
    }

    /** A boxed long as the int an option id holds; a null value throws NullPointerException. */
    public static int toValue(Long value) {
        return value.intValue();
    }
}
