/*
 * Buffers bytes for a file stream in a 65536-byte array borrowed from a pool, writing to the file
 * only when the array fills, on flush or on close, and giving the array back to the pool on close.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferOutputStream extends OutputStream {
    public final @NonNull OutputStream out;
    public Store pool;
    public byte[] buffer;
    public int count;

    public PooledBufferOutputStream(
            final @NonNull FileOutputStream out, final @NonNull Store pool) {
        this.out = out;
        this.pool = pool;
        this.buffer = pool.getAs(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        try {
            flush();
        } finally {
            out.close();
        }
        if (buffer != null) {
            pool.put(buffer);
            // Clearing the reference stops a second close from putting the same array into the
            // pool twice.
            buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
        out.flush();
    }

    @Override
    public final void write(final int oneByte) throws IOException {
        buffer[count++] = (byte) oneByte;
        if (count == buffer.length && count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
    }

    @Override
    public final void write(final @NonNull byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public final void write(final @NonNull byte[] data, final int offset, final int byteCount)
            throws IOException {
        int total = 0;
        do {
            int remaining = byteCount - total;
            // With nothing buffered and at least a full array's worth left, the rest goes straight
            // to the file, e.g. a 100000-byte write into an empty buffer is never copied.
            if (count == 0 && remaining >= buffer.length) {
                out.write(data, offset + total, remaining);
                break;
            }
            // Otherwise copy what fits: with 65000 bytes buffered and 1000 to write, 536 are
            // copied, the full array is written out, and the next pass copies the other 464.
            int copied = Math.min(remaining, buffer.length - count);
            System.arraycopy(data, offset + total, buffer, count, copied);
            count += copied;
            total += copied;
            if (count == buffer.length && count > 0) {
                out.write(buffer, 0, count);
                count = 0;
            }
        } while (total < byteCount);
    }
}
