package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Builds the array-backed sorted map of small collections.
 */
public final class SortedMapFactory {
    private SortedMapFactory() {
    }

    /**
     * Sorts keys and pairs each with its value from values (null where values has none).
     */
    @SuppressWarnings("unchecked")
    public static <A, C> ImmutableSortedMapBase<A, C> createSorted(List<A> keys, Map<A, C> values, Comparator<A> comparator) {
        Collections.sort(keys, comparator);
        int size = keys.size();
        Object[] keyArray = new Object[size];
        Object[] valueArray = new Object[size];
        for (int i = 0; i < size; i++) {
            A key = keys.get(i);
            keyArray[i] = key;
            valueArray[i] = values.get(key);
        }
        return new SortedArrayMap<>(comparator, (A[]) keyArray, (C[]) valueArray);
    }
}
