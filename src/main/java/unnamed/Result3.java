package unnamed;

/**
 * A handler that writes a fixed value in a fixed number of bits.
 */
public final class Result3 extends ChainedHandler {
    public final short value;
    public final short bitCount;

    public Result3(ChainedHandler parent, int value, int bitCount) {
        super(parent);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public void process(BitBuffer bits, byte[] payload) {
        bits.appendBits(value, bitCount);
    }
}
