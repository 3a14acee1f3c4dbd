package unnamed;

/**
 * One symbol size of a two-dimensional matrix code: its shape, how many data and error correction
 * codewords it holds, and how they are split into interleaved blocks.
 */
public class CodeTable {
    public final boolean rectangular;
    public final int dataCapacity;
    public final int errorCodewords;
    public final int matrixWidth;
    public final int matrixHeight;
    public final int dataRegions;
    public final int rsBlockData;
    public final int rsBlockError;

    public CodeTable(boolean rectangular, int dataCapacity, int errorCodewords, int matrixWidth,
                     int matrixHeight, int dataRegions, int rsBlockData, int rsBlockError) {
        this.rectangular = rectangular;
        this.dataCapacity = dataCapacity;
        this.errorCodewords = errorCodewords;
        this.matrixWidth = matrixWidth;
        this.matrixHeight = matrixHeight;
        this.dataRegions = dataRegions;
        this.rsBlockData = rsBlockData;
        this.rsBlockError = rsBlockError;
    }

    /** The number of data codewords of the interleaved block at that index. */
    public int codeFor(int index) {
        return rsBlockData;
    }

    /** The number of interleaved blocks. */
    public int getMaxCode() {
        return dataCapacity / rsBlockData;
    }
}
