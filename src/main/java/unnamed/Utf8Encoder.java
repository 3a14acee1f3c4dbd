package unnamed;

/**
 * Measures strings in UTF-8.
 */
public final class Utf8Encoder {
    private Utf8Encoder() {}

    /**
     * The number of bytes the string takes in UTF-8; an unpaired surrogate can't be encoded.
     */
    public static int encodedLength(String string) {
        int length = 0;
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (c < 0x80) {
                length += 1;
            } else if (c < 0x800) {
                length += 2;
            } else if (Character.isSurrogate(c)) {
                if (!Character.isHighSurrogate(c) || i + 1 >= string.length()
                        || !Character.isLowSurrogate(string.charAt(i + 1))) {
                    throw new EncodingException("Unpaired surrogate at index " + i);
                }
                length += 4;
                i++;
            } else {
                length += 3;
            }
        }
        return length;
    }
}
