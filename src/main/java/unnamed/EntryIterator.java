/*
 * Gives entries in order without parent links: the stack holds nodes whose entry is still due,
 * with the next one on top. Each next pops one node and pushes the leading edge of its other
 * subtree, so every node is pushed and popped once.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

/**
 * Walks a red-black tree in key order, or in reverse, keeping the path still to visit on a stack.
 */
public final class EntryIterator<K, V> implements Iterator<Map.Entry<K, V>> {
    public final ArrayDeque<RedBlackNode<K, V>> stack = new ArrayDeque<>();
    public final boolean descending;

    public EntryIterator(RedBlackNode<K, V> root, Comparator<K> comparator, boolean descending) {
        this.descending = descending;
        pushEdge(root);
    }

    /**
     * Pushes node, then each child on the leading side (left ascending, right descending),
     * stopping at the empty node.
     */
    private void pushEdge(RedBlackNode<K, V> node) {
        while (!node.isEmpty()) {
            stack.push(node);
            node = descending ? node.getRight() : node.getLeft();
        }
    }

    @Override
    public boolean hasNext() {
        return !stack.isEmpty();
    }

    @Override
    public Map.Entry<K, V> next() {
        // For root 2 with children 1 and 3, ascending: the stack starts 1 over 2; popping 1 pushes
        // nothing, popping 2 pushes 3. An empty stack throws here.
        RedBlackNode<K, V> node = stack.pop();
        pushEdge(descending ? node.getLeft() : node.getRight());
        return new AbstractMap.SimpleImmutableEntry<>(node.getKey(), node.getValue());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove called on immutable collection");
    }
}
