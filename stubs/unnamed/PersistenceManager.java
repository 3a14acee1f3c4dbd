// Stand-in: the realtime database's persistence layer (no served package holds it); only the members CommitTask, DataLoadTask, LoadTask and SyncTree call.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

/**
 * Keeps the user writes and the server's data in memory; nothing goes to disk.
 */
public final class PersistenceManager {

    public final HashMap<Long, TrackedEntry> userWrites = new HashMap<>();
    public Store2 serverCache = new Store2(new LinkedHashMap<Path2, ConfigValue>());

    /** The children kept for each query whose data is not all loaded. */
    public final HashMap<IndexState, HashSet<ChildKey>> trackedKeys = new HashMap<>();

    public void updateTrackedQueries(IndexState query, HashSet added, HashSet removed) {
        HashSet<ChildKey> keys = trackedKeys.get(query);
        if (keys == null) {
            keys = new HashSet<>();
            trackedKeys.put(query, keys);
        }
        keys.addAll(added);
        keys.removeAll(removed);
    }

    /** Keeps a user merge under its write id. */
    public void record(long writeId, Store2 merge, Path2 path) {
        userWrites.put(writeId, new TrackedEntry(writeId, merge, path));
    }

    /** Adds a merge from the server at the path. */
    public void dispatch(Store2 merge, Path2 path) {
        serverCache = serverCache.withEntry(merge, path);
    }

    /** Keeps the server's node for the query's path. */
    public void write(IndexState query, ConfigValue node) {
        serverCache = serverCache.addWrite(query.queryKey, node);
    }
}
