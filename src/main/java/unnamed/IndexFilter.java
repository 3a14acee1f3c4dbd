package unnamed;

/**
 * Applies changes to a view's node, keeping every child, and tracks the child changes.
 */
public final class IndexFilter {

    public final BaseIndex index;

    public IndexFilter(BaseIndex index) {
        this.index = index;
    }

    /** The node with the child under key set to node (an empty node removes it). */
    public ConfigSource updateChild(ConfigSource snapshot, ChildKey key, ConfigValue node, Path2 affectedPath,
            SourceFilter.ChildSource source, ChangeAccumulator accumulator) {
        ConfigValue oldChild = snapshot.value.resolve(key);
        if (oldChild.equals(node)) {
            return snapshot;
        }
        if (accumulator != null) {
            if (node.isEmpty()) {
                accumulator.trackChildChange(new Change(ChildEvent.Kind.CHILD_REMOVED, wrap(oldChild), key, null));
            } else if (oldChild.isEmpty()) {
                accumulator.trackChildChange(new Change(ChildEvent.Kind.CHILD_ADDED, wrap(node), key, null));
            } else {
                accumulator.trackChildChange(new Change(ChildEvent.Kind.CHILD_CHANGED, wrap(node), key, wrap(oldChild)));
            }
        }
        return snapshot.withChild(key, node);
    }

    /** Tracks the child changes from the old node to the new one and returns the new one. */
    public ConfigSource updateFullNode(ConfigSource oldNode, ConfigSource newNode, ChangeAccumulator accumulator) {
        if (accumulator != null) {
            for (NamedNode child : oldNode.value) {
                if (!newNode.value.hasChild(child.name)) {
                    accumulator.trackChildChange(new Change(ChildEvent.Kind.CHILD_REMOVED, wrap(child.node), child.name, null));
                }
            }
            for (NamedNode child : newNode.value) {
                ConfigValue oldChild = oldNode.value.resolve(child.name);
                if (oldChild.isEmpty()) {
                    accumulator.trackChildChange(new Change(ChildEvent.Kind.CHILD_ADDED, wrap(child.node), child.name, null));
                } else if (!oldChild.equals(child.node)) {
                    accumulator.trackChildChange(new Change(ChildEvent.Kind.CHILD_CHANGED, wrap(child.node), child.name, wrap(oldChild)));
                }
            }
        }
        return newNode;
    }

    private ConfigSource wrap(ConfigValue node) {
        return new ConfigSource(node, index);
    }
}
