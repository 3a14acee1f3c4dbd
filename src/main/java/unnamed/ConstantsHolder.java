package unnamed;

/**
 * Base of the classes that hold constant code tables.
 */
public abstract class ConstantsHolder {
    /** The guard pattern at the start and end of the code: bar, space, bar, one module each. */
    public static final int[] typeTable = {1, 1, 1};
}
