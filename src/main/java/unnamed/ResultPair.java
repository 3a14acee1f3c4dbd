/*
 * Holds two untyped objects whose meaning depends on which interface method is called. onError
 * treats them as a ResultConsumer and a CacheEntry3, and onSnapshot treats them as two observers.
 * execute treats them as an ExecutorTask and its ExecutionContext. Calling a method on a pair
 * built for another role fails with ClassCastException.
 */
package unnamed;

public final class ResultPair implements Clock3.ExceptionListener, Subscribable.Observer, ExecutableBlock {

	public final Object first;
	public final Object second;

	public ResultPair(Object first, Object second) {
		this.first = first;
		this.second = second;
	}
	
	@Override
	public final void onError(Exception exception) {
		ResultConsumer consumer = (ResultConsumer) this.first;
		CacheEntry3 result = (CacheEntry3) this.second;
		// A non-null exception wins; the stored result is delivered only when no exception is
		// passed.
		if (exception != null) {
			consumer.setException(exception);
		} else {
			consumer.setResult(result);
		}
	}	
	
	@Override
	public final void onSnapshot(Provider3 t) {
		Subscribable.Observer a = (Subscribable.Observer) this.first;
		Subscribable.Observer b = (Subscribable.Observer) this.second;
		// The first observer always receives the snapshot before the second.
		a.onSnapshot(t);
		b.onSnapshot(t);
	}	
	
	@Override
	public final Object execute() {
		ExecutorTask rd = (ExecutorTask) this.first;
		ExecutionContext ac = (ExecutionContext) this.second;
		return rd.delegate.invoke(ac);
	}	
		
}
