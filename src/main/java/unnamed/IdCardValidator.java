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

    /** True when the text is one or more ASCII digits and nothing else. */
    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    /** The text as a number, 0 when it is empty or no number. */
    public static double toDoubleOrZero(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
