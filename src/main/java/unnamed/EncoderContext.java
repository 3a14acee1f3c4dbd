package unnamed;

/**
 * The state of one Data Matrix encoding run: the message, the read position, the codewords
 * written so far and the smallest symbol that holds them.
 */
public final class EncoderContext {
    /**
     * Data codewords each ECC 200 symbol holds (square and rectangular sizes), smallest first.
     */
    private static final int[] DATA_CAPACITIES = {
            3, 5, 8, 10, 12, 16, 18, 22, 30, 32, 36, 44, 49, 62, 86, 114, 144, 174, 204, 280, 368,
            456, 576, 696, 816, 1050, 1304, 1558};

    public final String msg;
    public final StringBuilder codewords;
    public int pos;
    /** The mode the next characters go in, or -1 while the current mode goes on. */
    public int newEncoding = -1;
    public SymbolInfo symbolInfo;

    public EncoderContext(String msg) {
        this.msg = msg;
        this.codewords = new StringBuilder(msg.length());
    }

    public char getCurrentChar() {
        return msg.charAt(pos);
    }

    public boolean hasMoreCharacters() {
        return pos < msg.length();
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    /**
     * Keeps the current symbol while len codewords fit in it, else takes the smallest that holds
     * them. More than 1558 codewords fit in no symbol and throw.
     */
    public void updateSymbolInfo(int len) {
        if (symbolInfo != null && len <= symbolInfo.dataCapacity) {
            return;
        }
        for (int capacity : DATA_CAPACITIES) {
            if (capacity >= len) {
                symbolInfo = new SymbolInfo(capacity);
                return;
            }
        }
        throw new IllegalArgumentException(
                "Can't find a symbol arrangement that matches the message. Data codewords: " + len);
    }

    /**
     * A symbol size, by the data codewords it holds.
     */
    public static final class SymbolInfo {
        public final int dataCapacity;

        public SymbolInfo(int dataCapacity) {
            this.dataCapacity = dataCapacity;
        }
    }
}
