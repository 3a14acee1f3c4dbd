/*
 * Walks a SortedArrayMap's parallel key and value arrays from a start index, forwards or
 * backwards, and returns each pair as an immutable entry; removal is refused.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

public final class ImmutableMapIterator implements Iterator {

    public final SortedArrayMap map;
    public final boolean descending;
    public int index;

    public ImmutableMapIterator(SortedArrayMap map, int index, boolean descending) {
        this.map = map;
        this.descending = descending;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        // For example, a descending walk that starts at 2 yields indexes 2, 1 and 0.
        return descending ? index >= 0 : index < map.keys.length;
    }

    @Override
    public Object next() {
        // next does not check hasNext, so calling it past either end throws
        // ArrayIndexOutOfBoundsException.
        Object k = map.keys[index];
        Object v = map.values[index];
        index = descending ? index - 1 : index + 1;
        return new AbstractMap.SimpleImmutableEntry<>(k, v);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Can't remove elements from ImmutableSortedMap");
    }
}
