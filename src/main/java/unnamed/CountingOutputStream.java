/*
 * Output stream that discards everything written and only adds the byte counts to bytesWritten.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {

    public long bytesWritten = 0;

    @Override
    public void write(byte[] b) {
        this.bytesWritten += b.length;
    }

    @Override
    public void write(@NonNull byte[] b, int off, int len) {
        // The last clause catches int overflow: off 1 and len Integer.MAX_VALUE sum to a negative
        // number.
        if ((off < 0) || (off > b.length) ||
                (len < 0) || ((off + len) > b.length) ||
                ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        }
        this.bytesWritten += len;
    }

    @Override
    public void write(int b) {
        this.bytesWritten += 1;
    }
}
