package unnamed;

/**
 * Number conversions of the app's option ids.
 */
public final class IdCardValidator {

    private IdCardValidator() {
    }

    /** The text as an int, 0 when it is null or no number. */
    public static int toIntOrZero(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * A KTP number (NIK): 16 digits whose 7th to 12th give the birth date as DDMMYY, with 40
     * added to the day for women.
     */
    public static boolean isValidIdCardNumber(String nik) {
        if (nik == null || nik.length() != 16 || !isNumeric(nik)) {
            return false;
        }
        int day = Integer.parseInt(nik.substring(6, 8));
        int month = Integer.parseInt(nik.substring(8, 10));
        if (day > 40) {
            day -= 40;
        }
        return day >= 1 && day <= 31 && month >= 1 && month <= 12;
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
