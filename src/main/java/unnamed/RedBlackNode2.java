/*
 * Non-empty node of a persistent left-leaning red-black tree. Insert and remove rebuild the path
 * they walk by calling copy and newNode, then pass each rebuilt node through balance on the way
 * back up. copy picks the colour by creating a RedNode or a BlackNode; subclasses supply color and
 * newNode. An empty child is EmptyNode.INSTANCE rather than null.
 */
package unnamed;

import java.util.Comparator;

public abstract class RedBlackNode2<K, V> implements RedBlackNode<K, V> {
    public final K key;
    public final V value;
    /**
     * left is the only link that can change after construction, through setLeft; right is fixed.
     */
    public RedBlackNode<K, V> left;
    public final RedBlackNode<K, V> right;

    @Override
    public final boolean isEmpty() {
        return false;
    }

    public RedBlackNode2(K key, V value, RedBlackNode<K, V> left, RedBlackNode<K, V> right) {
        this.key = key;
        this.value = value;
        // Turning null into EmptyNode.INSTANCE lets the code call isRed, isEmpty or min on any
        // child without a null check.
        this.left = (left == null) ? EmptyNode.INSTANCE : left;
        this.right = (right == null) ? EmptyNode.INSTANCE : right;
    }

    @Override
    public final RedBlackNode2<K, V> copy(Color2 color2, RedBlackNode<K, V> node, RedBlackNode<K, V> node2) {
        var key = this.key;
        var value = this.value;
        if (node == null) {
            node = this.left;
        }
        if (node2 == null) {
            node2 = this.right;
        }
        if (color2 == Color2.RED) {
            return new RedNode<>(key, value, node, node2);
        }
        return new BlackNode<>(key, value, node, node2);
    }

    @Override
    public final RedBlackNode<K, V> insert(K k, V v, Comparator<K> comparator) {
        // Smaller keys go left and larger keys go right; an equal key replaces this node's key and
        // value, so a duplicate never adds a node. Each rebuilt level is balanced as the recursion
        // returns.
        int compare = comparator.compare(k, key);
        return (compare < 0 ? newNode(null, null, left.insert(k, v, comparator), null)
                : compare == 0 ? newNode(k, v, null, null)
                : newNode(null, null, null, right.insert(k, v, comparator))).balance();
    }

    @Override
    public final RedBlackNode<K, V> remove(K k, Comparator<K> comparator) {
        RedBlackNode2<K, V> result;
        if (comparator.compare(k, key) < 0) {
            RedBlackNode2<K, V> node;
            // Before stepping left into a black node whose left child is also black, moveRedLeft
            // borrows red from here or from the right sibling, so the deletion further down does
            // not remove a black leaf.
            if (!left.isEmpty() && !left.isRed() && !((RedBlackNode2<K, V>) left).left.isRed()) {
                node = moveRedLeft();
            } else {
                node = this;
            }
            result = node.newNode(null, null, node.left.remove(k, comparator), null);
        } else {
            RedBlackNode2<K, V> node;
            // A red left link is rotated right first, so the node being compared has the right
            // subtree that deletion works on.
            if (left.isRed()) {
                node = rotateRight();
            } else {
                node = this;
            }
            // Mirror of the left case. If the right child is black with a black left child,
            // flipping pushes red downward; if that puts two reds in a row on the left, the node
            // is rotated right and flipped again.
            if (!node.right.isEmpty() && !node.right.isRed() && !((RedBlackNode2<K, V>) node.right).left.isRed()) {
                node = node.flipColors();
                if (node.left.getLeft().isRed()) {
                    node = node.rotateRight().flipColors();
                }
            }
            if (comparator.compare(k, node.key) == 0) {
                // A match with an empty right subtree is removed by returning EmptyNode.INSTANCE
                // in its place.
                if (node.right.isEmpty()) {
                    return EmptyNode.INSTANCE;
                }
                // The smallest key in the right subtree is the in-order successor.
                RedBlackNode<K, V> successor = node.right.min();
                // The matched node takes its successor's key and value, and the successor is cut
                // out of the right subtree with removeMin.
                node = node.newNode(successor.getKey(), successor.getValue(), null, ((RedBlackNode2<K, V>) node.right).removeMin());
            }
            result = node.newNode(null, null, null, node.right.remove(k, comparator));
        }
        // Every path out of remove except the empty-match case goes through balance, which
        // restores the left-leaning shape on the way up.
        return result.balance();
    }

    /**
     * Inverts the colour of this node and of both children, building new nodes. For example, a
     * black node with two red children becomes red with two black children. That splits a
     * temporary 4-node during insert, or merges the node with its children during remove.
     */
    public final RedBlackNode2<K, V> flipColors() {
        return copy(
                !isRed() ? Color2.RED : Color2.BLACK,
                left.copy(
                        left.isRed() ? Color2.BLACK : Color2.RED, null,
                        null),
                right.copy(right.isRed() ? Color2.BLACK : Color2.RED, null, null));
    }

    public void setLeft(RedBlackNode2<K, V> left) {
        this.left = left;
    }

    /**
     * Applies three fix-ups in order: a lone red right link rotates left, two reds in a row on the
     * left rotate right, and two red children flip. The order matters because the right rotation
     * produces the two-red-children shape that the flip then clears.
     */
    public final RedBlackNode2<K, V> balance() {
        RedBlackNode2<K, V> redBlackNode2 = this;
        if (right.isRed() && !left.isRed())
            redBlackNode2 = rotateLeft();
        if (redBlackNode2.left.isRed() && ((RedBlackNode2<?, ?>) redBlackNode2.left).left.isRed())
            redBlackNode2 = redBlackNode2.rotateRight();
        if (redBlackNode2.left.isRed() && redBlackNode2.right.isRed())
            redBlackNode2 = redBlackNode2.flipColors();
        return redBlackNode2;
    }

    public final RedBlackNode2<K, V> moveRedLeft() {
        // First merges this node with its children by flipping colours.
        var flipColors = flipColors();
        // If the right child now has a red left child, rotating right at that child, then left
        // here, then flipping back moves one key to the left side. The left child ends up red or
        // with a red child.
        if (flipColors.right.getLeft().isRed())
            flipColors = flipColors.newNode(null, null, null, ((RedBlackNode2<K, V>) flipColors.right).rotateRight()).rotateLeft().flipColors();
        return flipColors;
    }

    @Override
    public final RedBlackNode<K, V> max() {
        // Follows right links down to the largest key.
        return right.isEmpty() ? this : right.max();
    }

    public final RedBlackNode<K, V> removeMin() {
        // A node with no left child is the minimum, so the subtree's result is empty.
        if (this.left.isEmpty()) return EmptyNode.INSTANCE;
        var redBlackNode2 = this;
        // Makes sure the left child is red or has a red left child before descending, so the
        // minimum is never removed from a black leaf.
        if (!redBlackNode2.left.isRed() && !redBlackNode2.left.getLeft().isRed())
            redBlackNode2 = redBlackNode2.moveRedLeft();
        redBlackNode2 = redBlackNode2.newNode(null, null, ((RedBlackNode2<K, V>) redBlackNode2.left).removeMin(), null).balance();
        return redBlackNode2;
    }

    @Override
    public final RedBlackNode<K, V> min() {
        // Follows left links down to the smallest key; in-order successors are found this way.
        if (left.isEmpty()) {
            return this;
        }
        return left.min();
    }

    public abstract RedBlackNode2<K, V> newNode(K key, V value, RedBlackNode<K, V> node, RedBlackNode<K, V> node2);

    public final RedBlackNode2<K, V> rotateRight() {
        // The left child becomes the root of this subtree and keeps this node's colour. This node
        // becomes its red right child and takes the left child's old right subtree as its new
        // left.
        return (RedBlackNode2<K, V>) left.copy(color(), null, copy(Color2.RED, ((RedBlackNode2<K, V>) left).right, null));
    }

    public abstract Color2 color();

    public final RedBlackNode2<K, V> rotateLeft() {
        // Mirror of rotateRight: the right child is lifted into this node's colour, and this node
        // becomes its red left child holding the right child's former left subtree.
        return (RedBlackNode2<K, V>) right.copy(color(), copy(Color2.RED, null, ((RedBlackNode2<K, V>) right).left), null);
    }

    @Override
    public final void forEach(Visitor<K, V> visitor) {
        // In-order walk, so the visitor sees keys in ascending comparator order.
        left.forEach(visitor);
        visitor.accept(key, value);
        right.forEach(visitor);
    }

    @Override
    public final K getKey() {
        return key;
    }

    @Override
    public final V getValue() {
        return value;
    }

    @Override
    public final RedBlackNode<K, V> getLeft() {
        return left;
    }

    @Override
    public final RedBlackNode<K, V> getRight() {
        return right;
    }
}
