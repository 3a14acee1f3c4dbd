package unnamed;

/**
 * Handler holding a reference to another handler of the same kind.
 */
public abstract class ChainedHandler {
    /**
     * One instance shared by every handler, holding null and two zeros.
     */
    public static final Result3 EMPTY = new Result3(null, 0, 0);
    public final ChainedHandler parent;

    public ChainedHandler(ChainedHandler parent) {
        // The parent is fixed at construction and cannot be replaced.
        this.parent = parent;
    }

    public abstract void process(BitBuffer bits, byte[] payload);
}
