/*
 * Keeps a sorted map as a red-black tree ordered by the stored comparator, and lookups walk down
 * from the root. Insert and remove take the tree's new root, recolour it black and wrap it in a
 * new map with the same comparator. Builder makes a map from a key list and a value map: it sorts
 * the keys, splits their count into power-of-two runs and hangs a balanced subtree under a new
 * node for each run.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Immutable sorted map backed by a red-black tree; updates return new instances.
 */
public final class PersistentSortedMap<K, V> extends ImmutableSortedMapBase<K, V> {
    public Comparator<K> comparator;
    public RedBlackNode<K, V> root;

    public PersistentSortedMap(RedBlackNode<K, V> root, Comparator<K> comparator) {
        this.root = root;
        this.comparator = comparator;
    }

    @Override
    public final boolean isEmpty() {
        return this.root.isEmpty();
    }

    @Override
    public final boolean containsKey(K key) {
        return findNode(key) != null;
    }

    @Override
    public final V get(K key) {
        RedBlackNode<K, V> node = findNode(key);
        if (node != null) {
            return node.getValue();
        }
        return null;
    }

    @Override
    public final Comparator<K> comparator() {
        return this.comparator;
    }

    @Override
    public final K firstKey() {
        return this.root.min().getKey();
    }

    @Override
    public final K lastKey() {
        return this.root.max().getKey();
    }

    /**
     * Returns the greatest key below key, which must be present: the rightmost key of its left
     * subtree, or else the last ancestor where the search turned right. With keys 1, 2, 3 and root
     * 2, lowerKey(3) gives 2 and lowerKey(1) gives null.
     */
    @Override
    public final K lowerKey(K key) {
        RedBlackNode<K, V> current = this.root;
        RedBlackNode<K, V> parent = null;
        while (!current.isEmpty()) {
            int cmp = this.comparator.compare(key, current.getKey());
            if (cmp == 0) {
                if (!current.getLeft().isEmpty()) {
                    RedBlackNode node = current.getLeft();
                    while (!node.getRight().isEmpty()) {
                        node = node.getRight();
                    }
                    return (K) node.getKey();
                }
                if (parent != null) {
                    return (K) parent.getKey();
                }
                return null;
            }
            if (cmp < 0) {
                current = current.getLeft();
            } else {
                parent = current;
                current = current.getRight();
            }
        }
        // Reached an empty node, so the key is absent, which is an error here and not a null
        // result.
        throw new IllegalArgumentException("Couldn't find predecessor key of non-present key: " + key);
    }

    @Override
    public final void accept(RedBlackNode.Visitor<K, V> visitor) {
        this.root.forEach(visitor);
    }

    @Override
    public final ImmutableSortedMapBase<K, V> insert(K key, V value) {
        // Copying the returned root as BLACK keeps the root black, as red-black rules require.
        RedBlackNode<K, V> root = this.root.insert(key, value, this.comparator).copy(RedBlackNode.Color2.BLACK, null, null);
        return new PersistentSortedMap(root, this.comparator);
    }

    @Override
    public final ImmutableSortedMapBase<K, V> remove(K key) {
        // A missing key returns this same map, so the tree's remove only runs for present keys.
        if (!containsKey(key)) {
            return this;
        }
        RedBlackNode<K, V> root = this.root.remove(key, this.comparator).copy(RedBlackNode.Color2.BLACK, null, null);
        return new PersistentSortedMap(root, this.comparator);
    }

    @Override
    public final int size() {
        return this.root.size();
    }

    /**
     * Plain comparator search that stops with null at an empty node; get uses it, so it returns
     * null both for a missing key and for a stored null.
     */
    public final RedBlackNode<K, V> findNode(K key) {
        RedBlackNode<K, V> current = this.root;
        while (!current.isEmpty()) {
            int cmp = this.comparator.compare(key, current.getKey());
            if (cmp < 0) {
                current = current.getLeft();
            } else if (cmp == 0) {
                return current;
            } else {
                current = current.getRight();
            }
        }
        return null;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Passes false here and true in descendingIterator; that flag is the only difference
        // between the two.
        return new EntryIterator(this.root, this.comparator, false);
    }

    @Override
    public final Iterator<Map.Entry<K, V>> descendingIterator() {
        return new EntryIterator(this.root, this.comparator, true);
    }

    /**
     * root is the top of a left-going spine and tail its lowest node, where the next appended node
     * goes.
     */
    public static final class Builder<A, B, C> {
        public RedBlackNode2<A, C> root;
        public final List<A> keys;
        public final ImmutableSortedMapBase.SortedMapBuilder.SpanBits<A, B> converter;
        public RedBlackNode2<A, C> tail;
        public final Map<B, C> values;

        /**
         * Sorts the caller's list in place, then places runs from the largest down, using
         * remainingCount as the start index of each run. With 4 keys this gives keys[2] with right
         * child keys[3], then keys[1], then red keys[0], each as the left child of the one before
         * it. An empty list gives no steps and an EmptyNode root.
         */
        public static <A, B, C> PersistentSortedMap<A, C> fromSorted(List<A> keys, Map<B, C> values, Comparator<A> comparator) {
            // The builder holds this same list, so it sees the sort below even though it is
            // created first.
            Builder<A, B, C> builder = new Builder<>(keys, values);
            Collections.sort(keys, comparator);
            BitMask bits = new BitMask(keys.size());
            int remainingCount = keys.size();
            for (Step step : bits) {
                remainingCount -= step.size;
                // A clear bit adds one black node; a set bit adds a black node and then a red one,
                // each covering step.size keys.
                if (step.isRed) {
                    builder.appendNode(RedBlackNode.Color2.BLACK, step.size, remainingCount);
                } else {
                    builder.appendNode(RedBlackNode.Color2.BLACK, step.size, remainingCount);
                    remainingCount -= step.size;
                    builder.appendNode(RedBlackNode.Color2.RED, step.size, remainingCount);
                }
            }
            RedBlackNode<A, C> root = builder.root;
            if (root == null) {
                root = EmptyNode.INSTANCE;
            }
            return new PersistentSortedMap<>(root, comparator);
        }

        /**
         * The node takes keys[indexInKeys], gets the next size - 1 keys as a balanced right
         * subtree, and becomes the left child of the previous tail.
         */
        public final void appendNode(RedBlackNode.Color2 color, int size, int indexInKeys) {
            RedBlackNode<A, C> pow = buildSubtree(indexInKeys + 1, size - 1);
            A key = this.keys.get(indexInKeys);
            RedBlackNode2 x = color == RedBlackNode.Color2.RED ? 
                    new RedNode(key, lookupValue(key), null, pow) : 
                    new BlackNode(key, lookupValue(key), null, pow);
            if (this.root == null) {
                this.root = x;
                this.tail = x;
            } else {
                this.tail.setLeft(x);
                this.tail = x;
            }
        }

        /**
         * Builds an all-black balanced subtree of size keys starting at indexInKeys, with the
         * middle key at the root. Both halves get size / 2, so size must be 2^k - 1; for size 3 at
         * index 5, keys[6] is the root with leaves keys[5] and keys[7].
         */
        public final RedBlackNode<A, C> buildSubtree(int indexInKeys, int size) {
            if (size == 0) {
                return EmptyNode.INSTANCE;
            }
            if (size == 1) {
                A key = this.keys.get(indexInKeys);
                return new BlackNode(key, lookupValue(key), null, null);
            }
            int leftSize = size / 2;
            int startOfRight = indexInKeys + leftSize;
            RedBlackNode<A, C> left = buildSubtree(indexInKeys, leftSize);
            RedBlackNode<A, C> right = buildSubtree(startOfRight + 1, leftSize);
            A key2 = this.keys.get(startOfRight);
            return new BlackNode(key2, lookupValue(key2), left, right);
        }

        public final C lookupValue(A key) {
            Map<B, C> map = this.values;
            this.converter.getClass();
            return map.get(key);
        }

        public Builder(List<A> keys, Map<B, C> values) {
            this.converter = ImmutableSortedMapBase.SortedMapBuilder.IdentityConverter;
            this.keys = keys;
            this.values = values;
        }

        /**
         * Splits size into runs using the bits of size + 1 below its top bit. For size 4 the mask
         * is 5 (binary 101), depth is 2 and the mask becomes 01, so the steps are size 2 with a
         * clear bit, then size 1 with a set bit.
         */
        public static final class BitMask implements Iterable<Step> {
            public final int depth;
            public long mask;

            public BitMask(int size) {
                this.mask = size + 1;
                this.depth = (int) Math.floor(Math.log(this.mask) / Math.log(2.0d));
                this.mask &= ((long) Math.pow(2.0d, this.depth)) - 1;
            }

            @Override
            public final Iterator<Step> iterator() {
                return new Iterator<Step>() {
                    private int index;

                    {
                        // Bits are read from depth - 1 down to 0, so the largest runs come first.
                        this.index = BitMask.this.depth - 1;
                    }

                    @Override
                    public boolean hasNext() {
                        return this.index >= 0;
                    }

                    @Override
                    public Step next() {
                        long mask = BitMask.this.mask & (1 << this.index);
                        Step step = new Step();
                        step.isRed = mask == 0;
                        step.size = (int) Math.pow(2.0d, this.index);
                        this.index--;
                        return step;
                    }

                    @Override
                    public void remove() {
                    }
                };
            }
        }

        public static final class Step {
            public boolean isRed;
            public int size;
        }
    }
}
