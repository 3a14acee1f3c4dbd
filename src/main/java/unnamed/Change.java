package unnamed;

/**
 * One change seen in a view: its kind, the new node, the child's key (null for a value change) and
 * the old node.
 */
public final class Change {

    public final ChildEvent.Kind type;
    public final ConfigSource node;
    public final ChildKey key;
    public final ConfigSource oldNode;

    public Change(ChildEvent.Kind type, ConfigSource node, ChildKey key, ConfigSource oldNode) {
        this.type = type;
        this.node = node;
        this.key = key;
        this.oldNode = oldNode;
    }

    @Override
    public String toString() {
        return "Change: " + type + " " + key;
    }
}
