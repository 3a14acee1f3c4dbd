/*
 * Callable that first records the request's IndexState with the owner's indexTracker, then applies
 * a PathOperation with the DEFAULT source for that request through DataSource.applyOperation and
 * returns its result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredCallable implements Callable
{
	public final DataSource	owner;
	public final Path2     	request;

	public DeferredCallable(DataSource owner, Path2 request) {
		this.owner = owner;
		this.request = request;
	}

	@Override
	public final Object call() throws Exception {
		owner.indexTracker.track(IndexState.of(request));
		return DataSource.applyOperation(owner, new PathOperation(OperationSource.DEFAULT, request));
	}
}
