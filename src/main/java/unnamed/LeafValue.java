package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A node holding one plain value and an optional priority node ({@link #properties}); it has no
 * children.
 */
public abstract class LeafValue implements ConfigValue {

    public final ConfigValue properties;

    public LeafValue(ConfigValue properties) {
        this.properties = properties;
    }

    /** Compares with a leaf of the same type. */
    public abstract int compareTo(LeafValue other);

    public abstract ConfigValue copyWith(ConfigValue properties);

    public abstract String describe(Formatter formatter);

    public abstract Object getValue();

    /** Orders leaves of different types. */
    public abstract int getTypeId();

    /** "priority:<priority text>:" when a priority is set, else "". */
    public final String describePrefix(Formatter formatter) {
        return properties.isEmpty() ? "" : "priority:" + properties.format(formatter) + ":";
    }

    @Override
    public final int compareTo(ConfigValue other) {
        if (other.isEmpty()) {
            return 1;
        }
        if (!(other instanceof LeafValue)) {
            return -1;
        }
        LeafValue leaf = (LeafValue) other;
        int type = getTypeId() - leaf.getTypeId();
        return type != 0 ? type : compareTo(leaf);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean hasChild(ChildKey name) {
        return false;
    }

    @Override
    public final ConfigValue resolve(ChildKey name) {
        return name.isPriorityKey() ? properties : EmptyNode2.INSTANCE;
    }

    @Override
    public final ConfigValue getPriority() {
        return properties;
    }

    @Override
    public final ConfigValue withPriority(ConfigValue priority) {
        return copyWith(priority);
    }

    @Override
    public final Object valueOrNull(boolean useExportFormat) {
        if (!useExportFormat || properties.isEmpty()) {
            return getValue();
        }
        Map<String, Object> map = new HashMap<>();
        map.put(".value", getValue());
        map.put(ChildKey.PRIORITY_KEY.key, properties.getValue());
        return map;
    }

    @Override
    public final ConfigValue prepend(ChildKey name, ConfigValue node) {
        if (name.isPriorityKey()) {
            return withPriority(node);
        }
        if (node.isEmpty()) {
            return this;
        }
        return new NodeBase().prepend(name, node).withPriority(properties);
    }

    @Override
    public final ConfigValue prependPath(Path2 path, ConfigValue node) {
        if (path.isEmpty()) {
            return node;
        }
        ChildKey front = path.getFront();
        return prepend(front, resolve(front).prependPath(path.popFront(), node));
    }

    @Override
    public final ConfigValue removeKey(ChildKey name) {
        return name.isPriorityKey() ? withPriority(EmptyNode2.INSTANCE) : this;
    }

    @Override
    public final String getPathString() {
        return NodeBase.hash(format(Formatter.V1));
    }

    @Override
    public final String format(Formatter version) {
        return describe(version);
    }

    @Override
    public final Iterator<NamedNode> iterator() {
        return Collections.<NamedNode>emptyList().iterator();
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
