package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An image to compress: its path and a fresh stream on its bytes.
 */
public interface StreamSource {
    String getPath();

    InputStream open() throws IOException;
}
