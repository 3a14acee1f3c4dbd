/*
 * Appends timestamped lines to one file through a stream opened on the first write and kept open
 * until closeLogFile, and reads the whole file back as UTF-8 text. Failures are swallowed: a
 * missing or unreadable file reads as null, and a failed write loses that line.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A log kept in one file: each line is the timestamp, a space and the message.
 */
public final class FileBackedLogStore implements FileLogStore {
    public final File file;
    public OutputStream out;

    public FileBackedLogStore(File file) {
        this.file = file;
    }

    @Override
    public final String getLogAsString() {
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time until read returns -1 at end of file.
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final void closeLogFile() {
        if (out == null) {
            return;
        }
        try {
            out.close();
        } catch (IOException ignored) {
            // The log is given up either way.
        }
        // Cleared even when close fails, so the next write opens a fresh stream.
        out = null;
    }

    @Override
    public final void writeToLog(long timestamp, String msg) {
        try {
            if (out == null) {
                // The true flag appends, so lines written before a close are kept.
                out = new FileOutputStream(file, true);
            }
            out.write((timestamp + " " + msg + "\n").getBytes(StandardCharsets.UTF_8));
            // Flushed after each line so a read of the file sees it at once.
            out.flush();
        } catch (IOException ignored) {
            // A line that can't be written is dropped.
        }
    }
}
