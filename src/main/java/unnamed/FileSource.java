/*
 * Names a file by its absolute path and opens a new input stream on it at each call to open;
 * closing that stream is left to the caller.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * A StreamSource on a File.
 */
public final class FileSource implements StreamSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    @Override
    public String getPath() {
        return file.getAbsolutePath();
    }

    @Override
    public FileInputStream open() throws IOException {
        return new FileInputStream(file);
    }
}
