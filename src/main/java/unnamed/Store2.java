package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A set of writes, each a node at a path. A write under an earlier write's path goes into that
 * write's node; a write above earlier ones replaces them.
 */
public final class Store2 {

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

    private static boolean startsWith(Path2 path, Path2 prefix) {
        return path.keys.size() >= prefix.keys.size() && path.keys.subList(0, prefix.keys.size()).equals(prefix.keys);
    }
}
