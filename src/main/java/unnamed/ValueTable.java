/*
 * Holds a fixed table of integer codes on top of ConstantsHolder.
 */
package unnamed;

public final class ValueTable extends ConstantsHolder {
    public static final int[] CODES = {
            0, 11, 13, 14, 19, 25, 28, 21, 22, 26
    };
}
