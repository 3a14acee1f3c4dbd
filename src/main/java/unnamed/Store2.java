package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A set of writes, each a node at a path. A write under an earlier write's path goes into that
 * write's node; a write above earlier ones replaces them.
 */
public final class Store2 {

    public static final Store2 EMPTY = new Store2(new LinkedHashMap<Path2, ConfigValue>());

    public final LinkedHashMap<Path2, ConfigValue> writes;

    public Store2(LinkedHashMap<Path2, ConfigValue> writes) {
        this.writes = writes;
    }

    public Store2 addWrite(Path2 path, ConfigValue node) {
        LinkedHashMap<Path2, ConfigValue> updated = new LinkedHashMap<>(writes);
        for (Map.Entry<Path2, ConfigValue> entry : writes.entrySet()) {
            Path2 written = entry.getKey();
            if (startsWith(path, written)) {
                Path2 relative = new Path2(path.keys.subList(written.keys.size(), path.keys.size()));
                updated.put(written, entry.getValue().prependPath(relative, node));
                return new Store2(updated);
            }
        }
        for (Path2 written : writes.keySet()) {
            if (startsWith(written, path)) {
                updated.remove(written);
            }
        }
        updated.put(path, node);
        return new Store2(updated);
    }

    /** This store with each write of merge added under path. */
    public Store2 withEntry(Store2 merge, Path2 path) {
        Store2 result = this;
        for (Map.Entry<Path2, ConfigValue> entry : merge.writes.entrySet()) {
            result = result.addWrite(path.child(entry.getKey()), entry.getValue());
        }
        return result;
    }

    /** The writes under the child, at paths from it; a write above the child gives the child's node. */
    public Store2 childWrites(ChildKey name) {
        LinkedHashMap<Path2, ConfigValue> child = new LinkedHashMap<>();
        for (Map.Entry<Path2, ConfigValue> entry : writes.entrySet()) {
            Path2 written = entry.getKey();
            if (written.isEmpty()) {
                child.put(Path2.EMPTY, entry.getValue().resolve(name));
            } else if (written.getFront().equals(name)) {
                child.put(written.popFront(), entry.getValue());
            }
        }
        return new Store2(child);
    }

    /** Writes from a map of "/"-separated paths to plain values (null, Boolean, String or Map). */
    public static Store2 fromMap(Map<String, Object> values) {
        Store2 result = new Store2(new LinkedHashMap<Path2, ConfigValue>());
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            result = result.addWrite(Path2.fromString(entry.getKey()), nodeOf(entry.getValue()));
        }
        return result;
    }

    private static ConfigValue nodeOf(Object value) {
        if (value == null) {
            return EmptyNode2.INSTANCE;
        }
        if (value instanceof Boolean) {
            return new BooleanValue((Boolean) value, EmptyNode2.INSTANCE);
        }
        if (value instanceof String) {
            return new Comparator2((String) value, EmptyNode2.INSTANCE);
        }
        if (value instanceof Map) {
            ConfigValue node = EmptyNode2.INSTANCE;
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                node = node.prepend(new ChildKey(String.valueOf(child.getKey())), nodeOf(child.getValue()));
            }
            return node;
        }
        // The build holds no leaf node for numbers.
        throw new IllegalArgumentException("No node for a " + value.getClass().getName());
    }

    private static boolean startsWith(Path2 path, Path2 prefix) {
        return path.keys.size() >= prefix.keys.size() && path.keys.subList(0, prefix.keys.size()).equals(prefix.keys);
    }
}
