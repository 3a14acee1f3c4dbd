/*
 * Pairs a child key with its node as an immutable value, compared by both fields. Two fixed
 * entries, one with the minimum key and an empty node and one with the maximum key and a fixed
 * node, can mark the two ends of a key range.
 */
package unnamed;

public final class NamedNode {
    public static final NamedNode EMPTY_ENTRY;
    public static final NamedNode FIXED_ENTRY;
    public final ConfigValue node;
    public final ChildKey name;

    static {
        EmptyNode2 emptyNode = EmptyNode2.INSTANCE;
        EMPTY_ENTRY = new NamedNode(ChildKey.MIN_KEY, emptyNode);
        FIXED_ENTRY = new NamedNode(ChildKey.MAX_KEY, ConfigValue.FIXED_NODE);
    }

    public NamedNode(ChildKey name, ConfigValue node) {
        super();
        this.name = name;
        this.node = node;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // The exact class check makes null or any other type unequal, and then both name and node
        // must match.
        if(other != null && NamedNode.class == other.getClass()) {
            NamedNode that = ((NamedNode)other);
            if(!this.name.equals(that.name)) {
                return false;
            }

            if(!this.node.equals(that.node)) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplying the name hash by 31 before adding the node hash keeps swapped values apart:
        // name hash 2 with node hash 5 gives 67, while 5 with 2 gives 157.
        return this.node.hashCode() + this.name.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder sb = MiscUtils.newBuilder("NamedNode{name=");
        sb.append(this.name);
        sb.append(", node=");
        sb.append(this.node);
        sb.append('}');
        return sb.toString();
    }
}
