package unnamed;

import java.util.Comparator;

/**
 * A node of a persistent left-leaning red-black tree: edits return new nodes and leave this one as
 * it was.
 */
public interface RedBlackNode<K, V> {

    enum Color2 {
        RED, BLACK
    }

    /**
     * Receives the entries of a tree in key order.
     */
    abstract class Visitor<K, V> {
        public abstract void accept(K key, V value);
    }

    /**
     * A null child keeps this node's own.
     */
    RedBlackNode<K, V> copy(Color2 color, RedBlackNode<K, V> left, RedBlackNode<K, V> right);

    RedBlackNode<K, V> insert(K key, V value, Comparator<K> comparator);

    RedBlackNode<K, V> remove(K key, Comparator<K> comparator);

    boolean isEmpty();

    boolean isRed();

    K getKey();

    V getValue();

    RedBlackNode<K, V> getLeft();

    RedBlackNode<K, V> getRight();

    RedBlackNode<K, V> min();

    RedBlackNode<K, V> max();

    void forEach(Visitor<K, V> visitor);

    int size();
}
