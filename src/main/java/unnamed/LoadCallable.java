/*
 * Looks up the index state for a tag and marks it used. It then runs the data source pipeline with
 * a path operation built from that state at the empty path and returns the resulting list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoadCallable implements Callable {
    public final DataSource loader;
    public final Tag request;

    public LoadCallable(DataSource dataSource, Tag tag) {
        this.loader = dataSource;
        this.request = tag;
    }

    @Override
    public final Object call() throws Exception {
        IndexState index = this.loader.getIndexState(this.request);
        // A tag with no index state yields an empty list instead of null, so callers need no null
        // check.
        if (index != null) {
            DataSource dataSource = this.loader;
            // The state is marked used before the pipeline runs, including when the pipeline later
            // throws.
            dataSource.indexTracker.markUsed(index);
            ValueKeyPair value = index.state;
            OperationSource op = new OperationSource(2, value, true);
            Path2 point = Path2.EMPTY;
            PathOperation offset = new PathOperation(op, point);
            List entries = DataSource.runPipeline(dataSource, index, offset);
            return entries;
        }
        List emptyList = Collections.emptyList();
        return emptyList;
    }
}
