package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A tree keyed by child names whose nodes may hold a value.
 */
public final class ImmutableTree<T> implements Iterable<Map.Entry<Path2, T>> {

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

    /** The values held, each with its path from this node, a node before its children. */
    @Override
    public Iterator<Map.Entry<Path2, T>> iterator() {
        List<Map.Entry<Path2, T>> entries = new ArrayList<>();
        collect(Path2.EMPTY, entries);
        return entries.iterator();
    }

    private void collect(Path2 path, List<Map.Entry<Path2, T>> entries) {
        if (value != null) {
            entries.add(new AbstractMap.SimpleImmutableEntry<>(path, value));
        }
        for (Map.Entry<ChildKey, ImmutableTree<T>> child : children.entrySet()) {
            child.getValue().collect(path.child(child.getKey()), entries);
        }
    }
}
