package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;

import javax.annotation.concurrent.GuardedBy;

/**
 * Maintains the collection of listeners that are waiting on a Task.
 */
public final class ListenerQueue<TResult> {

	public final Object lock = new Object();

	@GuardedBy( "mLock" )
	public ArrayDeque listeners;

	@GuardedBy( "mLock" )
	public boolean executing;

	/**
	 * Add a completion listener.
	 */
	public final void addListener( @NonNull OnCompleteListener<TResult> listener )
	{
		synchronized (lock) {
			if (listeners == null) {
				listeners = new ArrayDeque<>();
			}
			listeners.add( listener );
		}
	}

	/**
	 * Runs and removes the queued listeners with the given task.
	 */
	public final void drainListeners( @NonNull Task<TResult> task )
	{
		OnCompleteListener listener;
		synchronized (lock) {
			// Only one thread drains at a time. A concurrent call returns at once, and the active
			// drainer runs the listeners it added.
			if (listeners == null || executing) {
				return;
			}
			executing = true;
		}
		while (true) {
			synchronized (lock) {
				if ((listener = ((OnCompleteListener) listeners.poll())) == null) {
					executing = false;
					break;
				}
			}
			// Listeners run outside the lock, so they may add listeners, which this loop then
			// picks up.
			listener.onComplete( task );
		}
	}

}
