/*
 * Loads rows for one request when called. It looks up the request's index state, sends the extras
 * to persistence under this task's key, and runs a pipeline over the key joined to the index's
 * query key.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs the pipeline for a request against its data source; yields an empty list when the
 * request has no index state.
 */
public final class DataLoadTask implements Callable {
    public final DataSource loader;
    public final Tag request;
    public final Map extras;

    public final Path2 key;

    public DataLoadTask(DataSource dataSource, Tag indexTokenValue, Path2 path, HashMap queryParams) {
        this.loader = dataSource;
        this.request = indexTokenValue;
        this.key = path;
        this.extras = queryParams;
    }

    @Override
    public final Object call() throws Exception {
        IndexState indexState = loader.getIndexState(request);
        List rows = Collections.emptyList();

        // A null index state skips all work, so the caller gets the empty list.
        if (indexState != null) {
            Path2 queryKey = indexState.queryKey;
            // The index's query key comes first, followed by this task's own key.
            Path2 index = Path2.concat(queryKey, this.key);
            Store2 parcels = Store2.fromMap(this.extras);
            loader.persistence.dispatch(parcels, this.key);

            ValueKeyPair state = indexState.state;
            OperationSource source = new OperationSource(2, state, true);
            Pipeline level = new Pipeline(source, index, parcels);
            rows = DataSource.runPipeline(this.loader, indexState, level);
        }


        return rows;
    }

}
