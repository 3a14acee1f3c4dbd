/*
 * Contract for a structure of Request nodes with membership, attachment, child and root queries.
 */
package unnamed;

public interface Tree {

    boolean isEmpty();

    void add(Request node);

    void remove(Request node);

    boolean contains(Request node);

    boolean isAttached(Request node);

    boolean hasChild(Request node);

    Tree getRoot();
}
