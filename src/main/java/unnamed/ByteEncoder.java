package unnamed;

import android.util.Base64;

/**
 * Encodes bytes (an image file) to the single-line Base64 text the requests carry.
 */
public final class ByteEncoder {
    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
