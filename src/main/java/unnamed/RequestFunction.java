package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The user writes as seen from one path.
 */
public final class RequestFunction {

    public final Path2 path;
    public final EntryTracker cache;

    public RequestFunction(Path2 path, EntryTracker cache) {
        this.path = path;
        this.cache = cache;
    }

    /** The user's write at or above the path below this one, as the node it gives there; else null. */
    public ConfigValue apply(Path2 relative) {
        Path2 full = path.child(relative);
        for (Map.Entry<Path2, ConfigValue> write : cache.state.writes.entrySet()) {
            if (full.startsWith(write.getKey())) {
                return write.getValue().getAtPath(Path2.relative(write.getKey(), full));
            }
        }
        return null;
    }

    /** The node here: the server's node (null for none) with the user's writes laid over it. */
    public ConfigValue getRoot(ConfigValue serverNode) {
        ConfigValue node = serverNode != null ? serverNode : EmptyNode2.INSTANCE;
        for (Map.Entry<Path2, ConfigValue> write : cache.state.writes.entrySet()) {
            if (path.startsWith(write.getKey())) {
                node = write.getValue().getAtPath(Path2.relative(write.getKey(), path));
            } else if (write.getKey().startsWith(path)) {
                node = node.prependPath(Path2.relative(path, write.getKey()), write.getValue());
            }
        }
        return node;
    }

    /** The child with the writes over it when the server cache holds it whole; else only a write can give it. */
    public ConfigValue lookup(ChildKey key, ScopeFilter serverCache) {
        if (serverCache.matchesChild(key)) {
            return new RequestFunction(path.child(key), cache).getRoot(serverCache.host.value.resolve(key));
        }
        return apply(new Path2(Collections.singletonList(key)));
    }
}
