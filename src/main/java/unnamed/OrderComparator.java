/*
 * Comparator that casts both arguments to SortableItem and sorts them by ascending order; any
 * other type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator implements Comparator<Object> {
    @Override
    public final int compare(Object object1, Object object2) {
        return ((SortableItem) object1).order - ((SortableItem) object2).order;
    }
}
