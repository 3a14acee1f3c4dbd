package unnamed;

public final class RedNode<K, V> extends LLRBValueNode<K, V> {
    public RedNode(K key, V value) {
        super(key, value, LLRBEmptyNode.INSTANCE, LLRBEmptyNode.INSTANCE);
    }

    public RedNode(K key, V value, LLRBNode<K, V> left, LLRBNode<K, V> right) {
        super(key, value, left, right);
    }

    /**
     * Null arguments keep this node's own fields. Because of this, copy() cannot set a key, value
     * or child to null.
     */
    @Override
    public final LLRBValueNode<K, V> copy(K key, V value, LLRBNode<K, V> left, LLRBNode<K, V> right) {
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
    public final LLRBNode.Color getColor() {
        return LLRBNode.Color.RED;
    }

    @Override
    public final int size() {
        // Counts recursively, which costs time proportional to the subtree size.
        return left.size() + 1 + right.size();
    }
}
