package unnamed;

import java.util.TreeMap;

/**
 * A mutable tree keyed by child names; each node may hold a value.
 */
public final class PathTree<T> {

    public T value;
    public final TreeMap<ChildKey, PathTree<T>> children = new TreeMap<>();

    /** The node at the path, made where missing. */
    public PathTree<T> forPath(Path2 path) {
        PathTree<T> node = this;
        for (ChildKey key : path.keys) {
            PathTree<T> child = node.children.get(key);
            if (child == null) {
                child = new PathTree<>();
                node.children.put(key, child);
            }
            node = child;
        }
        return node;
    }
}
