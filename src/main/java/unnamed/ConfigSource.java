package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A node together with the index its children are read in. Under an index other than the key
 * order the children are sorted into {@link #sortedKeys} when first needed.
 */
public final class ConfigSource implements Iterable<NamedNode> {

    /** The sorted children of a node read in key order, which is the node's own order. */
    public static final SortedKeySet EMPTY =
            new SortedKeySet(Collections.emptyList(), DefaultIndex.INSTANCE);

    public final ConfigValue value;
    public final BaseIndex index;
    public SortedKeySet sortedKeys;

    public ConfigSource(ConfigValue value, BaseIndex index) {
        this.value = value;
        this.index = index;
    }

    public ConfigSource(ConfigValue value, BaseIndex index, SortedKeySet sortedKeys) {
        this.value = value;
        this.index = index;
        this.sortedKeys = sortedKeys;
    }

    /** The children in the index's order. */
    @Override
    public Iterator<NamedNode> iterator() {
        ensureIndexed();
        return sortedKeys == EMPTY ? value.iterator() : sortedKeys.iterator();
    }

    /** This node with the child under name replaced by node. */
    public ConfigSource withChild(ChildKey name, ConfigValue node) {
        return new ConfigSource(value.prepend(name, node), index);
    }

    /** Sorts the children under the index, once. */
    public void ensureIndexed() {
        if (sortedKeys != null) {
            return;
        }
        if (index.equals(DefaultIndex.INSTANCE)) {
            sortedKeys = EMPTY;
            return;
        }
        List<NamedNode> children = new ArrayList<>();
        for (NamedNode child : value) {
            children.add(child);
        }
        Collections.sort(children, index);
        sortedKeys = new SortedKeySet(children, index);
    }
}
