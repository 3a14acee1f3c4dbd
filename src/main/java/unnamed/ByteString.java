package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Locale;

/**
 * Immutable sequence of bytes.
 */
public abstract class ByteString implements Iterable<Byte>, Serializable {

  /** Sets the initial hash code to 0. */
  public int hash = 0;
  /** A shared empty instance. */
  public static final LiteralByteString EMPTY = new LiteralByteString(Charsets2.EMPTY_BYTE_ARRAY);

  static {
    // Ensures the shared configuration class is initialized together with this one.
    int unused = ByteStringConfig.MODE;
  }

  /**
   * Checks the half-open range [beginIndex, endIndex) against size and returns its length.
   */
  public static int checkRange(int beginIndex, int endIndex, int size) {
    final int length = endIndex - beginIndex;
    // The OR is negative only if some operand is negative: begin < 0, end < begin, or end > size.
    // For example, (2, 5, 4) gives size - end = -1, so valid ranges cost one test.
    if ((beginIndex | endIndex | length | (size - endIndex)) < 0) {
      if (beginIndex < 0) {
        throw new IndexOutOfBoundsException("Beginning index: " + beginIndex + " < 0");
      }
      if (endIndex < beginIndex) {
        throw new IndexOutOfBoundsException(
            "Beginning index larger than ending index: " + beginIndex + ", " + endIndex);
      }
      // endIndex >= size
      throw new IndexOutOfBoundsException("End index: " + endIndex + " >= " + size);
    }
    return length;
  }

  public static LiteralByteString copyFrom(byte[] bytes, int offset, int size) {
    // If offset + size overflows to a negative end, it is rejected here. The range is checked
    // before anything is allocated.
    checkRange(offset, offset + size, bytes.length);
    // Copying means later writes to the caller's array do not reach the returned instance.
    final byte[] copy = new byte[size];
    System.arraycopy(bytes, offset, copy, 0, size);
    return new LiteralByteString(copy);
  }

  /**
   * Returns the byte at a specific index.
   *
   * @param index index of byte
   * @return the value
   */
  public abstract byte byteAt(int index);

  /**
   * Returns the byte at a specific index for internal access.
   */
  public abstract byte internalByteAt(int index);

  /** The number of bytes in this ByteString. */
  public abstract int size();

  /**
   * Computes the hash code; used by {@link #hashCode()}.
   */
  public abstract int partialHash(int h, int length);

  /** Returns the leading part of this ByteString, used by {@link #toString()} for long contents. */
  public abstract LiteralByteString toByteArray();

  /**
   * Converts this ByteString to a {@link String} using the specified {@code charset}.
   */
  public abstract String toStringWith(Charset charset);

  /** Outputs a copy of the data to the given stream. */
  public abstract void writeTo(CodedOutputStream output) throws IOException;

  /**
   * Returns {@code true} if the byte sequence is a valid UTF-8 string.
   */
  public abstract boolean isValidUtf8();

  @Override
  public abstract boolean equals(Object o);

  /**
   * Gets the hash code.
   */
  @Override
  public final int hashCode() {
    int h = hash;
    // A hash of 0 means not yet computed. A real result of 0 is stored as 1, so it is not
    // recomputed on every call.
    if (h == 0) {
      final int size = size();
      // The hash is seeded with the size and covers all size bytes.
      h = partialHash(size, size);
      if (h == 0) {
        h = 1;
      }
      hash = h;
    }
    return h;
  }

  @Override
  public final Iterator<Byte> iterator() {
    return new CollectionIterator(this);
  }

  @Override
  public final String toString() {
    // Locale.ROOT keeps %d independent of the default locale. Contents over 50 bytes show only
    // toByteArray()'s leading part, followed by "...".
    return String.format(Locale.ROOT, "<ByteString@%s size=%d contents=\"%s\">",
        Integer.toHexString(System.identityHashCode(this)),
        size(),
        size() <= 50 ? ListUtils.escapeBytes(this)
            : ListUtils.escapeBytes(toByteArray()).concat("..."));
  }

}
