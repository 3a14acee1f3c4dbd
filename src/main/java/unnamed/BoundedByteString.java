/*
 * Exposes only the first bytesLength bytes of the wrapped array. The constructor checks that
 * length against the array through checkRange. byteAt checks each index against bytesLength, while
 * internalByteAt reads the array with no check.
 */
package unnamed;

public final class BoundedByteString extends LiteralByteString {
    public final int bytesLength;

    public BoundedByteString(byte[] bytes, int length) {
        super(bytes);
        checkRange(0, length, bytes.length);

        this.bytesLength = length;
    }

    @Override
    public final byte byteAt(int index) {
        int size = this.bytesLength;
        // ORing index with size - (index + 1) gives a negative number when either part is
        // negative, so one test rejects both index < 0 and index >= size; e.g. size 4 and index 4
        // gives -1.
        if (((size - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException(
                    "Index > length: " + index + ", " + size);
        }
        return bytes[index];
    }

    @Override
    public final byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    public final int size() {
        return bytesLength;
    }

    @Override
    public final void detachHook() {
    }
}
