/*
 * StreamSource backed by a filesystem path; each open call creates a new FileInputStream on that
 * path.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Implements StreamSource to read data from a file path.
 */
public final class FileInputSource implements StreamSource {
    public final String path;

    public FileInputSource(final String string) {
        this.path = string;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final FileInputStream open() throws IOException {
        // Throws FileNotFoundException when the path is missing or unreadable; the caller owns and
        // must close the returned stream.
        return new FileInputStream(this.path);
    }
}
