/*
 * Records a new entry with the data source's entry tracker, then applies a matching operation to
 * that data source, all run as a Callable. On call it appends a tracked entry and folds the result
 * key and cache key into the tracker state. It then moves lastId forward to this timestamp and
 * returns the result of applying a pipeline built from OperationSource.DEFAULT and the same keys.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CommitTask implements Callable {
    public final DataSource owner;
    public final boolean recordEnabled;
    public final Path2 cacheKey;
    public final Store2 sourceKey;
    public final long timestamp;
    public final Store2 resultKey;

    public CommitTask(DataSource dataSource, Path2 path2, Store2 store2, long timestamp, Store2 store3) {
        this.owner = dataSource;
        this.recordEnabled = false;
        this.cacheKey = path2;
        this.sourceKey = store2;
        this.timestamp = timestamp;
        this.resultKey = store3;
    }

    @Override
    public Object call() throws Exception {
        if (this.recordEnabled) {
            this.owner.persistence.record(this.timestamp, this.sourceKey, this.cacheKey);
        }
        EntryTracker tracker = this.owner.tracker;
        // Entry ids have to grow with every recorded entry.
        QueryUtils.hardAssert(this.timestamp > tracker.lastId);
        tracker.entries.add(new TrackedEntry(this.timestamp, this.resultKey, this.cacheKey));
        tracker.state = tracker.state.withEntry(this.resultKey, this.cacheKey);
        // This is set after the assertion, so any later commit must carry a larger timestamp.
        tracker.lastId = this.timestamp;
        return DataSource.applyOperation(this.owner, new Pipeline(OperationSource.DEFAULT, this.cacheKey, this.resultKey));
    }
}
