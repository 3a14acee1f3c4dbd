package unnamed;

/**
 * An item placed among others by its order: a lower order comes first (OrderComparator).
 */
public class SortableItem {
    public int order;
}
