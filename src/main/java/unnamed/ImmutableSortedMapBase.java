package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

/**
 * A sorted map that is never changed in place: insert and remove return new maps. Two maps are
 * equal when they hold the same entries in the same order under equal comparators.
 */
public abstract class ImmutableSortedMapBase<K, V> implements Iterable<Map.Entry<K, V>> {

    public abstract boolean isEmpty();

    public abstract boolean containsKey(K key);

    public abstract V get(K key);

    public abstract Comparator<K> comparator();

    public abstract K firstKey();

    public abstract K lastKey();

    public abstract K lowerKey(K key);

    public abstract void accept(RedBlackNode.Visitor<K, V> visitor);

    public abstract ImmutableSortedMapBase<K, V> insert(K key, V value);

    public abstract ImmutableSortedMapBase<K, V> remove(K key);

    public abstract int size();

    public abstract Iterator<Map.Entry<K, V>> descendingIterator();

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImmutableSortedMapBase)) {
            return false;
        }
        ImmutableSortedMapBase<K, V> that = (ImmutableSortedMapBase<K, V>) o;
        if (!comparator().equals(that.comparator()) || size() != that.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> thisIterator = iterator();
        Iterator<Map.Entry<K, V>> thatIterator = that.iterator();
        while (thisIterator.hasNext()) {
            if (!thisIterator.next().equals(thatIterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = comparator().hashCode();
        for (Map.Entry<K, V> entry : this) {
            result = 31 * result + entry.hashCode();
        }
        return result;
    }

    public static final class SortedMapBuilder {
        /**
         * Turns the keys of a map's source into the keys of its values map.
         */
        public interface SpanBits<A, B> {
        }

        @SuppressWarnings("rawtypes")
        public static final SpanBits IdentityConverter = new SpanBits() {
        };

        private SortedMapBuilder() {
        }
    }
}
