package unnamed;

/**
 * Base of the one-dimensional barcode writers: turns the contents into modules, true for a bar.
 */
public abstract class AbstractSource {
    public abstract boolean[] encode(String contents);

    /** The modules of quiet zone left on each side of the code. */
    public int getTypeCode() {
        return 10;
    }
}
