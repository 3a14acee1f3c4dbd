package unnamed;

/**
 * A node of a data tree: a leaf value or a set of named children, each with an optional priority
 * node. Nodes are immutable; every edit returns a new node.
 */
public interface ConfigValue extends Comparable<ConfigValue>, Iterable<NamedNode> {

    /** Sorts before every other node. */
    ConfigValue MIN_VALUE = EmptyNode2.INSTANCE;

    /** Sorts after every other node. */
    ConfigValue FIXED_NODE = new NodeBase() {
        @Override
        public int compareTo(ConfigValue other) {
            return other == this ? 0 : 1;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public boolean equals(Object other) {
            return other == this;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this);
        }

        @Override
        public String toString() {
            return "<Max Node>";
        }
    };

    /** Versions of the text a node's hash is computed from. */
    enum Formatter {
        V1,
        V2
    }

    boolean isEmpty();

    /** A leaf holds a value and no children. */
    default boolean isLeaf() {
        return this instanceof LeafValue;
    }

    /** The node at the path under this one, or the empty node. */
    default ConfigValue getAtPath(Path2 path) {
        return path.isEmpty() ? this : resolve(path.getFront()).getAtPath(path.popFront());
    }

    boolean hasChild(ChildKey name);

    /** The child under name, or the empty node. The priority key gives the priority. */
    ConfigValue resolve(ChildKey name);

    ConfigValue getPriority();

    ConfigValue withPriority(ConfigValue priority);

    /** Plain value: null, a Boolean, Long, Double, String or a Map of the children's values. */
    Object getValue();

    /** The value; in export format priorities are kept under ".priority". */
    Object valueOrNull(boolean useExportFormat);

    /** This node with the child under name replaced by node (an empty node removes it). */
    ConfigValue prepend(ChildKey name, ConfigValue node);

    /** This node with the node at path replaced by node. */
    ConfigValue prependPath(Path2 path, ConfigValue node);

    ConfigValue removeKey(ChildKey name);

    /** Base64 SHA-1 of the node's hash text, "" for an empty node. */
    String getPathString();

    /** The text the hash is computed from. */
    String format(Formatter version);
}
