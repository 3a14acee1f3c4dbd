/*
 * An immutable sorted map kept in two parallel arrays in comparator order. Every change builds a
 * new map from copied arrays and leaves the old one unchanged. Lookups scan the keys one by one
 * with the comparator. insert either replaces a matching key in a copy or opens a slot at the
 * sorted position. When the map already holds more than 25 keys, insert hands all entries to
 * PersistentSortedMap.Builder.fromSorted instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * An immutable sorted map over two parallel arrays, for small maps; an insert past 25 entries
 * moves the entries into a red-black tree.
 */
public final class SortedArrayMap<K, V> extends ImmutableSortedMapBase<K, V> {
    /**
     * keys[i] pairs with values[i]. firstKey, lastKey, lowerKey and findInsertPosition rely on the
     * keys being in ascending comparator order.
     */
    public final K[] keys;
    public final V[] values;
    public final Comparator<K> comparator;

    public SortedArrayMap(Comparator<K> comparator, K[] keys, V[] values) {
        this.comparator = comparator;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Index of key, or -1 when it is absent.
     */
    private int findKey(K key) {
        // This is a linear scan and not a binary search, so a lookup in a map of n keys takes up
        // to n comparisons.
        for (int i = 0; i < keys.length; i++) {
            if (comparator.compare(key, keys[i]) == 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Index where key stands or would be inserted.
     */
    private int findInsertPosition(K key) {
        int i = 0;
        // The loop stops at the first key that is not less than key. With keys [a, c, e] and key d
        // it returns 2, so d goes between c and e.
        while (i < keys.length && comparator.compare(keys[i], key) < 0) {
            i++;
        }
        return i;
    }

    @Override
    public boolean isEmpty() {
        return keys.length == 0;
    }

    @Override
    public boolean containsKey(K key) {
        return findKey(key) != -1;
    }

    @Override
    public V get(K key) {
        int pos = findKey(key);
        return pos != -1 ? values[pos] : null;
    }

    @Override
    public Comparator<K> comparator() {
        return comparator;
    }

    @Override
    public K firstKey() {
        // An empty map gives null here instead of throwing.
        return keys.length > 0 ? keys[0] : null;
    }

    @Override
    public K lastKey() {
        return keys.length > 0 ? keys[keys.length - 1] : null;
    }

    @Override
    public K lowerKey(K key) {
        int pos = findKey(key);
        // An absent key throws. A key at index 0 has no predecessor, so it gives null.
        if (pos == -1) {
            throw new IllegalArgumentException("Can't find predecessor of nonexistent key");
        }
        return pos > 0 ? keys[pos - 1] : null;
    }

    @Override
    public void accept(RedBlackNode.Visitor<K, V> visitor) {
        for (int i = 0; i < keys.length; i++) {
            visitor.accept(keys[i], values[i]);
        }
    }

    @Override
    public ImmutableSortedMapBase<K, V> insert(K key, V value) {
        int pos = findKey(key);
        if (pos != -1) {
            // When the same key object and value object are already stored, nothing changes and
            // this map is returned. Otherwise the key is replaced too, because a key that compares
            // equal may be a different object.
            if (keys[pos] == key && values[pos] == value) {
                return this;
            }
            K[] newKeys = keys.clone();
            V[] newValues = values.clone();
            newKeys[pos] = key;
            newValues[pos] = value;
            return new SortedArrayMap<>(comparator, newKeys, newValues);
        }
        // The test is on the current size, so a map of 25 keys still grows to 26 in arrays. Only
        // the insert of a new key into a map of 26 or more moves the entries to the tree.
        if (keys.length > 25) {
            Map<K, V> map = new HashMap<>(keys.length + 1);
            List<K> keyList = new ArrayList<>(keys.length + 1);
            for (int i = 0; i < keys.length; i++) {
                map.put(keys[i], values[i]);
                keyList.add(keys[i]);
            }
            map.put(key, value);
            keyList.add(key);
            return PersistentSortedMap.Builder.fromSorted(keyList, map, comparator);
        }
        int at = findInsertPosition(key);
        K[] newKeys = Arrays.copyOf(keys, keys.length + 1);
        V[] newValues = Arrays.copyOf(values, values.length + 1);
        // The tail is shifted right to open a slot. For keys [a, c, e] with d at 2, copyOf gives
        // [a, c, e, null], the arraycopy gives [a, c, e, e], and writing index 2 gives [a, c, d,
        // e].
        System.arraycopy(keys, at, newKeys, at + 1, keys.length - at);
        System.arraycopy(values, at, newValues, at + 1, values.length - at);
        newKeys[at] = key;
        newValues[at] = value;
        return new SortedArrayMap<>(comparator, newKeys, newValues);
    }

    @Override
    public ImmutableSortedMapBase<K, V> remove(K key) {
        int pos = findKey(key);
        if (pos == -1) {
            // Removing an absent key returns this same instance.
            return this;
        }
        // copyOf drops the last slot, then the tail after pos is shifted left over it. For [a, c,
        // e] with c at 1, copyOf gives [a, c] and the arraycopy gives [a, e].
        K[] newKeys = Arrays.copyOf(keys, keys.length - 1);
        V[] newValues = Arrays.copyOf(values, values.length - 1);
        System.arraycopy(keys, pos + 1, newKeys, pos, keys.length - pos - 1);
        System.arraycopy(values, pos + 1, newValues, pos, values.length - pos - 1);
        return new SortedArrayMap<>(comparator, newKeys, newValues);
    }

    @Override
    public int size() {
        return keys.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Map.Entry<K, V>> iterator() {
        return new ImmutableMapIterator(this, 0, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Map.Entry<K, V>> descendingIterator() {
        // Descending iteration starts at the last index, which is -1 for an empty map.
        return new ImmutableMapIterator(this, keys.length - 1, true);
    }
}
