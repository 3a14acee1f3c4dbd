/*
 * A red-black tree node whose copies stay black; newNode builds a changed copy, and size counts
 * this node plus both subtrees.
 */
package unnamed;

/**
 * A black node of the red-black tree.
 */
public final class BlackNode<K, V> extends RedBlackNode2<K, V> {

    public BlackNode(K key, V value, RedBlackNode<K, V> left, RedBlackNode<K, V> right) {
        super(key, value, left, right);
    }

    /**
     * Null arguments keep this node's own fields.
     */
    @Override
    public RedBlackNode2<K, V> newNode(K key, V value, RedBlackNode<K, V> left, RedBlackNode<K, V> right) {
        // Nodes are never changed in place; e.g. newNode(null, v, null, null) returns a black copy
        // with only the value replaced.
        return new BlackNode<>(key == null ? this.key : key, value == null ? this.value : value,
                left == null ? this.left : left, right == null ? this.right : right);
    }

    @Override
    public boolean isRed() {
        return false;
    }

    @Override
    public Color2 color() {
        return Color2.BLACK;
    }

    @Override
    public int size() {
        // Recurses through both children, so each call visits every node below this one.
        return left.size() + 1 + right.size();
    }
}
