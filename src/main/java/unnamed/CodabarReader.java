package unnamed;

/**
 * Holds the Codabar alphabet and its bar patterns; both arrays have 20 entries.
 */
public final class CodabarReader extends OneDReader {

    public static final char[] ALPHABET =
            "0123456789-$:/.+ABCD".toCharArray();

    /**
     * Bar pattern of each character of {@link #ALPHABET}, in the same order.
     */
    public static final int[] CODES = {
            0x03, 0x06, 0x09, 0x60, 0x12, 0x42, 0x21, 0x24, 0x30, 0x48, // 0-9
            0x0C, 0x18, 0x45, 0x51, 0x54, 0x15, 0x1A, 0x29, 0x0B, 0x0E, // -$:/.+ABCD
    };

    /**
     * Linear search of the array; an empty array gives false.
     */
    public static boolean contains(char[] a, char key) {
        for (char c : a) {
            if (c == key) {
                return true;
            }
        }
        return false;
    }
}
