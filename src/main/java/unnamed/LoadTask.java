/*
 * A Callable that looks up the cached index state for a key. When one exists, it records which
 * query state was loaded and runs an overwrite built from the cached server data through the
 * DataSource pipeline. With no cached state, it writes nothing and returns an empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoadTask implements Callable {
	public final DataSource fetcher;
	public final Tag fetchKey;
	public final Path2 serverQueryKey;
	public final ConfigValue loadCallback;

	public LoadTask(DataSource fetcher,
							   Tag fetchKey,
							   Path2 serverQueryKey,
							   ConfigValue loadCallback) {
		this.fetcher = fetcher;
		this.fetchKey = fetchKey;
		this.serverQueryKey = serverQueryKey;
		this.loadCallback = loadCallback;
	}

	@Override
	public final Object call() throws Exception {
		List result;
		IndexState indexState = fetcher.getIndexState(fetchKey);

		if (indexState != null) {
			// The server's path below the cached query's path.
			Path2 completeQueryKey = Path2.relative(indexState.queryKey, serverQueryKey);

			IndexState cacheStateAtLoadTime;
			// An empty relative path keeps the cached state; otherwise the state is rebuilt from
			// serverQueryKey.
			if (completeQueryKey.isEmpty()) {
				cacheStateAtLoadTime = indexState;
			} else {
				cacheStateAtLoadTime = IndexState.of(serverQueryKey);
			}

			// Persisted before the pipeline runs, using whichever state was chosen above.
			fetcher.persistence.write(cacheStateAtLoadTime, loadCallback);

			ValueKeyPair localServerState = indexState.state;

			// The cached server state, not the new query, supplies the data that the overwrite
			// applies at the relative path.
			OperationSource source = new OperationSource(2, localServerState, true);
			OverwriteOperation operation = new OverwriteOperation(source, completeQueryKey, loadCallback);
			result = DataSource.runPipeline(fetcher, indexState, operation);
		} else {
			result = Collections.emptyList();
		}

		return result;
	}
}
