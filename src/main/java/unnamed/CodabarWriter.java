/*
 * Turns a Codabar message into a boolean array of modules, where true is a bar and false is a
 * space. First it checks or adds the start/stop guards. Next it sizes the array from the
 * characters inside the guards. Then it writes seven bar/space elements for each character, looked
 * up in CodabarReader's ALPHABET and CODES tables, with one narrow space between characters.
 */
package unnamed;

public final class CodabarWriter extends AbstractSource {
    public static final char[] ALT_CHARS = {'T', 'N', '*', 'E'};

    public static final char[] EXTRA_CHARS = {'/', ':', '+', '.'};

    public static final char[] START_STOP_CHARS = {'A', 'B', 'C', 'D'};

    public static final char START_CHAR = START_STOP_CHARS[0];

    @Override
    public final boolean[] encode(String str) {
        // Input of zero or one character is wrapped in 'A' guards without any checks, so ""
        // becomes "AA".
        if (str.length() < 2) {
            str = START_CHAR + str + START_CHAR;
        } else {
            char upperCase = Character.toUpperCase(str.charAt(0));
            char upperCase2 = Character.toUpperCase(str.charAt(str.length() - 1));
            char[] startStopChars = START_STOP_CHARS;
            boolean contains = CodabarReader.contains(startStopChars, upperCase);
            boolean contains2 = CodabarReader.contains(startStopChars, upperCase2);
            char[] altChars = ALT_CHARS;
            boolean contains3 = CodabarReader.contains(altChars, upperCase);
            boolean contains4 = CodabarReader.contains(altChars, upperCase2);
            // Guards must come from the same set: if the first is A–D, the last must be A–D, and
            // the same holds for T, N, * and E. If the first character is not a guard but the last
            // one is, it throws. If neither end is a guard, the message is wrapped in 'A'.
            if (contains) {
                if (!contains2) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + str);
                }
            } else if (contains3) {
                if (!contains4) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + str);
                }
            } else if (contains2 || contains4) {
                throw new IllegalArgumentException("Invalid start/end guards: " + str);
            } else {
                str = START_CHAR + str + START_CHAR;
            }
        }
        // The starting 20 gives the two guards 10 modules each. Only the inner characters are
        // counted below.
        int resultLength = 20;
        for (int i = 1; i < str.length() - 1; i++) {
            // Inner characters are checked as written, not upper-cased. Digits, '-' and '$' take 9
            // modules; '/', ':', '+' and '.' take 10. Anything else throws.
            if (Character.isDigit(str.charAt(i)) || str.charAt(i) == '-' || str.charAt(i) == '$') {
                resultLength += 9;
            } else if (CodabarReader.contains(EXTRA_CHARS, str.charAt(i))) {
                resultLength += 10;
            } else {
                throw new IllegalArgumentException("Cannot encode : '" + str.charAt(i) + '\'');
            }
        }
        // Adds one separator per gap between characters. For "A1A": 20 + 9 = 29 modules plus 2
        // separators gives 31.
        boolean[] result = new boolean[((str.length() - 1) + resultLength)];
        int position = 0;
        for (int index = 0; index < str.length(); index++) {
            char upperCase3 = Character.toUpperCase(str.charAt(index));
            // Only guard positions are remapped: '*'→'C', 'E'→'D', 'N'→'B', 'T'→'A'. The alternate
            // guards then encode exactly like the A–D guards.
            if (index == 0 || index == str.length() - 1) {
                if (upperCase3 == '*') {
                    upperCase3 = 'C';
                } else if (upperCase3 == 'E') {
                    upperCase3 = 'D';
                } else if (upperCase3 == 'N') {
                    upperCase3 = 'B';
                } else if (upperCase3 == 'T') {
                    upperCase3 = 'A';
                }
            }
            int j = 0;
            int code = 0;
            // Every character starts with a bar. Since 7 elements alternate, it also ends on a
            // bar.
            boolean color = true;
            while (true) {
                char[] alphabet = CodabarReader.ALPHABET;
                if (j >= alphabet.length) {
                    break;
                } else if (upperCase3 == alphabet[j]) {
                    code = CodabarReader.CODES[j];
                    break;
                } else {
                    j++;
                }
            }
            // A set bit makes a wide element: the same color is written twice before moving on.
            int counter = 0;
            int bit = 0;
            // Reads the 7 low bits from bit 6 down, one element per bit. A character whose code
            // has 2 set bits takes 7 + 2 = 9 modules, and one with 3 set bits takes 10, which
            // matches the sizing above.
            while (bit < 7) {
                result[position] = color;
                position++;
                if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
                    color = !color;
                    bit++;
                    counter = 0;
                } else {
                    counter++;
                }
            }
            // No separator follows the last character, which keeps the count at length − 1.
            if (index < str.length() - 1) {
                result[position] = false;
                position++;
            }
        }
        return result;
    }
}
