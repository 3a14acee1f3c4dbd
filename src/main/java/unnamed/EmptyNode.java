/*
 * The empty red-black tree as one shared node with no key, value or children, so code that walks
 * or changes a tree needs no null checks. Inserting into it gives a single new red node, and
 * removing from it or copying it gives itself back. Its children, min and max are itself, so a
 * loop that follows children ends once isEmpty is true.
 */
package unnamed;

import java.util.Comparator;

/**
 * The empty tree, and every leaf's child.
 */
public final class EmptyNode<K, V> implements RedBlackNode<K, V> {
    /**
     * Raw so one instance serves every key and value type; users cast it to their own.
     */
    @SuppressWarnings("rawtypes")
    public static final EmptyNode INSTANCE = new EmptyNode();

    @Override
    public RedBlackNode<K, V> copy(Color2 color, RedBlackNode<K, V> left, RedBlackNode<K, V> right) {
        return this;
    }

    @Override
    public RedBlackNode<K, V> insert(K key, V value, Comparator<K> comparator) {
        return new RedNode<>(key, value);
    }

    @Override
    public RedBlackNode<K, V> remove(K key, Comparator<K> comparator) {
        return this;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean isRed() {
        return false;
    }

    @Override
    public K getKey() {
        return null;
    }

    @Override
    public V getValue() {
        return null;
    }

    @Override
    public RedBlackNode<K, V> getLeft() {
        return this;
    }

    @Override
    public RedBlackNode<K, V> getRight() {
        return this;
    }

    @Override
    public RedBlackNode<K, V> min() {
        return this;
    }

    @Override
    public RedBlackNode<K, V> max() {
        return this;
    }

    @Override
    public void forEach(Visitor<K, V> visitor) {
    }

    @Override
    public int size() {
        return 0;
    }
}
