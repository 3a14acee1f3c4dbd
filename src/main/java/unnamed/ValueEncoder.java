package unnamed;

import java.io.IOException;

/**
 * Writes one value through a writer of type W.
 */
public interface ValueEncoder<T, W> {
    void write(T value, W writer) throws IOException;
}
