package unnamed;

import java.util.Comparator;

/**
 * An order of a node's children (a {@link NamedNode} comparator) used by queries.
 */
public abstract class BaseIndex implements Comparator {

    /** The text a query sends to name this index. */
    public abstract String getQueryDefinition();

    /** Whether the index orders by something this node holds. */
    public abstract boolean matches(ConfigValue node);

    /** The entry a child with this name and node has under this index. */
    public abstract NamedNode newEntry(ChildKey name, ConfigValue node);

    /** The lowest entry under this index. */
    public NamedNode newEntry() {
        return newEntry(ChildKey.MIN_KEY, ConfigValue.MIN_VALUE);
    }

    /** The highest entry under this index. */
    public NamedNode maxPoint() {
        return newEntry(ChildKey.MAX_KEY, ConfigValue.FIXED_NODE);
    }
}
