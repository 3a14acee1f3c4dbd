package unnamed;

/**
 * Node membership, attachment and child queries over a tree, plus access to its root.
 */
public interface Tree {

    boolean isEmpty();

    void add(TreeNode node);

    void remove(TreeNode node);

    boolean contains(TreeNode node);

    boolean isAttached(TreeNode node);

    boolean hasChild(TreeNode node);

    Tree getRoot();
}
