package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Buffered reader for lines terminated by <tt>\n</tt> (LF) or <tt>\r\n</tt> (CRLF) from an
 * {@link InputStream}.
 */
public final class LineReader implements Closeable {
  public final InputStream stream;
  public final Charset charset;
  public byte[] buffer;
  public int pos;
  public int end;

  /**
   * Creates a new instance that reads lines from the given stream. Only the default charset
   * is accepted.
   *
   * @param stream The stream to read lines from
   * @param charset The charset that the stream is using.
   */
  public LineReader(FileInputStream stream, Charset charset) {
    // throw null raises NullPointerException for a null charset.
    if (charset == null) throw null;
    if (!charset.equals(TextCharsets.DEFAULT)) {
      throw new IllegalArgumentException("Unsupported encoding");
    }
    this.stream = stream;
    this.charset = charset;
    // Lines longer than the buffered data are gathered in a ByteArrayOutputStream, so line length
    // is not capped at 8192.
    this.buffer = new byte[8192];
  }

  /**
   * Reads the next line without its terminator. Throws {@link EOFException} when the stream
   * ends before a line terminator is found.
   */
  public final String readLine() throws IOException {
    // readLine and close lock the same stream, so buffer, pos and end only change under that lock.
    synchronized (stream) {
      if (buffer == null) {
        throw new IOException("LineReader is closed");
      }
      // read more data if we don't have any
      if (pos >= end) {
        int n = stream.read(buffer, 0, buffer.length);
        if (n == -1) {
          throw new EOFException();
        }
        pos = 0;
        end = n;
      }

      // read until we find a \n
      for (int i = pos; i != end; ++i) {
        if (buffer[i] == '\n') {
          String result;
          // The byte before \n is checked only when it belongs to this line. A \n at pos yields an
          // empty string.
          if (i != pos && buffer[i - 1] == '\r') {
            // strip the \r of a \r\n terminator
            result = new String(buffer, pos, i - 1 - pos, charset.name());
          } else {
            result = new String(buffer, pos, i - pos, charset.name());
          }
          // Start the next call just past the \n.
          pos = i + 1;
          return result;
        }
      }

      // the line continues past the buffered data
      ByteArrayOutputStream bytesOutStream = new ByteArrayOutputStream(end - pos + 80) {
        @Override
        public String toString() {
          int length = count;
          // A CRLF's \r may end an earlier chunk, so it is stripped from the collected bytes
          // rather than in the scan loop.
          if (length > 0 && buf[length - 1] == '\r') {
            length--;
          }
          try {
            return new String(buf, 0, length, charset.name());
          } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);  // Since the charset is checked in the constructor, this should never happen.
          }
        }
      };
      for (; ; ) {
        bytesOutStream.write(buffer, pos, end - pos);

        // mark the buffer as consumed in case the read below fails
        end = -1;
        int n = stream.read(buffer, 0, buffer.length);
        // A stream ending mid-line, e.g. "abc" with no \n, throws and the partial line is lost.
        if (n == -1) {
          throw new EOFException();
        }
        pos = 0;
        end = n;
        for (int i = pos; i != end; ++i) {
          if (buffer[i] == '\n') {
            if (i != pos) {
              bytesOutStream.write(buffer, pos, i - pos);
            }
            pos = i + 1;
            return bytesOutStream.toString();
          }
        }
      }
    }
  }

  /**
   * Closes the reader by closing the underlying {@link InputStream} and
   * marking this reader as closed.
   */
  @Override
  public final void close() throws IOException {
    synchronized (stream) {
      // A second close does nothing.
      if (buffer != null) {
        buffer = null;
        stream.close();
      }
    }
  }
}
