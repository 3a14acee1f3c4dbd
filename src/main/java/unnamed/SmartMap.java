package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A sorted map that keeps its first entries in a list and the rest in an overflow map; once made
 * immutable, changes throw.
 */
public final class SmartMap<K extends Comparable<K>, V> {
    public final List<Map.Entry<K, V>> entryList = new ArrayList<>();
    public final SortedMap<K, V> overflowEntries = new TreeMap<>();
    public boolean isImmutable;

    public void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Removes the list entry at index; the first overflow entry, if any, moves up into the list.
     */
    public V removeEntryAt(int index) {
        checkMutable();
        V removed = entryList.remove(index).getValue();
        if (!overflowEntries.isEmpty()) {
            Iterator<Map.Entry<K, V>> iterator = overflowEntries.entrySet().iterator();
            Map.Entry<K, V> first = iterator.next();
            entryList.add(new AbstractMap.SimpleEntry<>(first.getKey(), first.getValue()));
            iterator.remove();
        }
        return removed;
    }
}
