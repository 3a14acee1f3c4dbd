/*
 * Chained handler that writes one slice of a byte array into a BitBuffer, 8 bits per byte, with
 * 5-bit length headers placed before the bytes.
 */
package unnamed;

/**
 * Handler specific to a byte range
 *
 */
public final class ByteRangeEncoder extends ChainedHandler {
    public ByteRangeEncoder(ChainedHandler prev, int index, int length) {
        super(prev);
        // Both values are narrowed to short, so an index or length above 32767 wraps.
        this.startIndex = (short) index;
        this.length = (short) length;
    }

    public final short startIndex;

    public final short length;

    @Override
    public final void process(BitBuffer bitReader, byte[] nextStringValue) {
        for (int i = 0; i < length; ++i) {
            // For length up to 31, a marker 31 is followed by the length. For 32 to 62 there are
            // two headers; length 40 writes 31,31 before byte 0 and 31,9 before byte 31. Over 62,
            // byte 0 gets the marker and then length-31 in 16 bits.
            if (i == 0 || (i == 31 && length <= 62)) {
                bitReader.appendBits(31, 5);
                if (length > 62) {
                    bitReader.appendBits(length - 31, 16);
                } else if (i == 0) {
                    bitReader.appendBits(Math.min(length, 31), 5);
                } else {
                    bitReader.appendBits(length - 31, 5);
                }
            }
            bitReader.appendBits(nextStringValue[startIndex + i], 8);
        }

    }

    @Override
    public final String toString() {
        // Prints the inclusive index range; start 4 with length 3 gives <4::6>.
        return '<' + String.valueOf(startIndex) + "::" + (startIndex + length - 1) + '>';
    }
}
