/*
 * Fixed-size byte array with a position cursor starting at zero.
 */
package unnamed;

public final class ByteBuffer2 {
    public final byte[] buffer;
    public int position;

    public ByteBuffer2(int size) {
        buffer = new byte[size];
        position = 0;
    }
}
