package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A node together with the index its children are read in. Under an index other than the key
 * order the children are sorted into {@link #sortedKeys} when first needed.
 */
public final class ConfigSource {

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
