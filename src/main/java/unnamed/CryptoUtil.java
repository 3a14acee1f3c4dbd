/*
 * Holds the signature key and encodes bytes as lowercase hex, two characters each.
 */
package unnamed;

/**
 * The request signature's HMAC key and its hex encoding.
 */
public final class CryptoUtil {
    public static final String key = "s3Hn8QeT1vYb6KdW";

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask undoes sign extension: 0xAB shifts to -6, masks to 10, giving 'a'.
            out[i * 2] = HEX[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
