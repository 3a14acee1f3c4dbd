/*
 * EMPTY is frozen in a static block, and mutableCopyWithCapacity makes a larger copy of the
 * backing array with the same size.
 */
package unnamed;

/**
 * A list field of numbers.
 */
public final class NumberArrayList extends ObjectArrayList {
    public static final NumberArrayList EMPTY = new NumberArrayList(new Object[0], 0);

    static {
        EMPTY.isMutable = false;
    }

    public NumberArrayList(Object[] elements, int size) {
        super(elements, size);
    }

    @Override
    public ProtoList2 mutableCopyWithCapacity(int capacity) {
        // A capacity below size would cut off elements, so it is rejected.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new NumberArrayList(java.util.Arrays.copyOf(elements, capacity), size);
    }
}
