/*
 * Wraps an observable source so that disposing a subscription runs the upstream disposal on a
 * given scheduler instead of the caller's thread. Each subscriber gets an UnsubscribeObserver,
 * which relays events downstream until it is disposed. Its AtomicBoolean state marks disposal and
 * lets the disposal task be posted at most once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ObservableUnsubscribeOn<T> extends SingleSourceMapper<T, T> {
	public final Scheduler scheduler;

	public ObservableUnsubscribeOn(ObservableSource<T> source, Scheduler scheduler) {
		super(source);
		this.scheduler = scheduler;
	}

	@Override
	public final void subscribeActual(Observer<? super T> observer) {
		source.subscribe(new UnsubscribeObserver<T>(observer, scheduler));
	}

	public static final class UnsubscribeObserver<T> extends AtomicBoolean implements Observer<T>, Disposable {
		public final Scheduler scheduler;
		public final Observer<? super T> downstream;
		public Disposable upstream;
		private static final long serialVersionUID = 1015244841293359600L;

		public UnsubscribeObserver(Observer<? super T> observer, Scheduler scheduler) {
			downstream = observer;
			this.scheduler = scheduler;
		}

		@Override
		public final void dispose() {
			// compareAndSet lets only the first dispose call schedule the task; repeated or
			// concurrent calls do nothing.
			if (compareAndSet(false, true)) {
				scheduler.scheduleDirect(new UnsubscribeTask());
			}
		}

		@Override
		public final void onComplete() {
			if (!get()) {
				downstream.onComplete();
			}
		}

		@Override
		public final void onError(Throwable e) {
			// After disposal the error can no longer go downstream, so it is routed to
			// RxErrors.onError.
			if (get()) {
				RxErrors.onError(e);
			} else {
				downstream.onError(e);
			}
		}

		@Override
		public final void onNext(T value) {
			if (!get()) {
				downstream.onNext(value);
			}
		}

		@Override
		public final void onSubscribe(Disposable disposable) {
			if (DisposableHelper.validate(upstream, disposable)) {
				upstream = disposable;
				// Downstream receives this observer, not the upstream disposable, so a dispose
				// call from downstream goes through the scheduler.
				downstream.onSubscribe(this);
			}
		}

		public final class UnsubscribeTask implements Runnable {
			@Override
			public final void run() {
				// Runs on the scheduler's thread and relies on upstream having been set in
				// onSubscribe.
				upstream.dispose();
			}
		}
	}
}
