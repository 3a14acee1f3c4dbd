package unnamed;

import java.util.Arrays;

/**
 * A growing sequence of bits, written most significant bit first.
 */
public final class BitBuffer {
    public int[] bits = new int[1];
    public int size;

    /** Appends the lowest numBits bits of value, the highest of them first. */
    public void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        for (int i = numBits - 1; i >= 0; i--) {
            if (size == bits.length * 32) {
                bits = Arrays.copyOf(bits, bits.length * 2);
            }
            if (((value >> i) & 1) != 0) {
                bits[size / 32] |= 1 << (size & 31);
            }
            size++;
        }
    }
}
