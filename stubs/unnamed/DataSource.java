// Stand-in: the realtime database's sync tree (no served package holds it); only the members CommitTask, DataLoadTask, DeferredCallable, DependencyItemHandler, LoadCallable, LoadTask and TransactionEndHandler call.
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The data tree a repo keeps for its queries: the interfaces it starts and ends listens through,
 * the user writes, the tracked queries and persistence. It keeps no views, so applying an
 * operation raises no events.
 */
public final class DataSource {

    /** Told the outcome of a request: a null error means it succeeded. */
    public interface ResponseCallback {
        void onResponse(String error);
    }

    /** Starts and stops listening on a query's data. */
    public interface EventListener2 {
        void onListen(IndexState query, Tag tag, ResponseCallback hashCallback, ResponseCallback completionCallback);

        void onCancel(IndexState query);
    }

    public final PersistenceManager persistence;
    public final EntryTracker tracker = new EntryTracker();
    public final IndexTracker indexTracker = new IndexTracker();

    public DataSource(PersistenceManager persistence) {
        this.persistence = persistence;
    }

    /** The query a tag names; none is kept, so null. */
    public IndexState getIndexState(Tag tag) {
        return null;
    }

    /** Applies the operation to the views; there are none, so no events. */
    public static List applyOperation(DataSource dataSource, Operation operation) {
        return Collections.emptyList();
    }

    /** Applies the operation to the views under the tree; there are none, so no events. */
    public List applyOperation(Operation operation, ImmutableTree tree, ConfigValue serverCache, RequestFunction writes) {
        return Collections.emptyList();
    }

    /**
     * Acknowledges (or with revert drops) the user write with the id and rebuilds the writes from
     * those left; there are no views, so no events.
     */
    public List query(long writeId, boolean revert, boolean persist, long serverTime) {
        Store2 state = new Store2(new LinkedHashMap<Path2, ConfigValue>());
        for (Iterator<TrackedEntry> it = tracker.entries.iterator(); it.hasNext(); ) {
            TrackedEntry entry = it.next();
            if (entry.writeId == writeId) {
                it.remove();
            } else {
                state = state.withEntry(entry.merge, entry.path);
            }
        }
        tracker.state = state;
        return Collections.emptyList();
    }

    /** Applies the operation to the query's view; there is none, so no events. */
    public static List runPipeline(DataSource dataSource, IndexState query, Operation operation) {
        return Collections.emptyList();
    }
}
