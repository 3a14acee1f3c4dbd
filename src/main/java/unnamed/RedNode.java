/*
 * A red node of a red-black tree whose color queries always answer red. newNode() builds a
 * replacement node instead of changing this one, and size() counts nodes through both children.
 */
package unnamed;

public final class RedNode<K, V> extends RedBlackNode2<K, V> {
    public RedNode(K key, V value) {
        // A new leaf: both children are the shared EmptyNode.
        super(key, value, EmptyNode.INSTANCE, EmptyNode.INSTANCE);
    }

    public RedNode(K key, V value, RedBlackNode<K, V> left, RedBlackNode<K, V> right) {
        super(key, value, left, right);
    }

    /**
     * Null arguments keep this node's own fields. Because of this, newNode() cannot set a key, value
     * or child to null.
     */
    @Override
    public final RedBlackNode2<K, V> newNode(K key, V value, RedBlackNode<K, V> left, RedBlackNode<K, V> right) {
        if (key == null) {
            key = this.key;
        }
        if (value == null) {
            value = this.value;
        }
        if (left == null) {
            left = this.left;
        }
        if (right == null) {
            right = this.right;
        }
        return new RedNode<>(key, value, left, right);
    }

    @Override
    public final boolean isRed() {
        return true;
    }

    @Override
    public final Color2 color() {
        return Color2.RED;
    }

    @Override
    public final int size() {
        // Counts this node plus each child's size(), so the result covers the whole subtree.
        return left.size() + 1 + right.size();
    }
}
