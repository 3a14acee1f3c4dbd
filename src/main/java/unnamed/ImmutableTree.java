package unnamed;

import java.util.TreeMap;

/**
 * A tree keyed by child names whose nodes may hold a value.
 */
public final class ImmutableTree<T> {

    /** Called for each node of a tree that holds a value, with the node's path and what was gathered so far. */
    public interface TreeVisitor {
        Object onNodeValue(Path2 path, Object value, Object accumulated);
    }

    public final T value;
    public final TreeMap<ChildKey, ImmutableTree<T>> children;

    public ImmutableTree(T value, TreeMap<ChildKey, ImmutableTree<T>> children) {
        this.value = value;
        this.children = children;
    }
}
