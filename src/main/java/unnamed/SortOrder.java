/*
 * Holds a mutable int array that every new instance starts as 1, 3, 2.
 */
package unnamed;

public final class SortOrder {
    public int[] order = {1, 3, 2};

    public SortOrder() {}
}
