package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The one charset LineReader reads lines in: single bytes, so a line ends at the byte LF.
 */
public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.US_ASCII;
}
