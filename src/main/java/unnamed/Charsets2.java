package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset the messages' strings are encoded in, and the shared empty byte array.
 */
public final class Charsets2 {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
