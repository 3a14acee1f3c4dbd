/*
 * Errors, or switches to a fallback source, when the upstream leaves a gap longer than the
 * timeout, counted from subscription and then from each item. Each subscriber keeps an item index:
 * every item raises it and schedules a TimeoutTask tagged with the new value. A task acts only if
 * its tag still matches, and it wins by swapping the index to Long.MAX_VALUE, which also marks the
 * terminal state for onError and onComplete. Without a fallback, a timeout emits TimeoutException;
 * with one, the fallback's signals go to the same observer.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutOperator<T> extends SingleSourceMapper<T, T> {
    public final long timeout;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public final ObservableSource<? extends T> fallback;

    public TimeoutOperator(
            Observable<T> m,
            long timeout, TimeUnit unit, Scheduler scheduler, ObservableSource<? extends T> fallback) {
        super(m);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // Order matters here. The observer gets the subscriber before any signal. The index 0 task
        // is scheduled before the source is subscribed, so a source that never emits still times
        // out, and an item arriving synchronously finds a task to cancel.
        if (fallback == null) {
            TimeoutSubscriber parent = new TimeoutSubscriber(observer, timeout, unit, scheduler.createWorker());
            observer.onSubscribe(parent);
            AtomicDisposable2 arbiter = parent.arbiter;
            Disposable d = parent.worker.schedule(new TimeoutTask(0L, parent), parent.timeout, parent.unit);
            DisposableHelper.replace(arbiter, d);
            source.subscribe(parent);
        } else {
            TimeoutFallbackSubscriber parent = new TimeoutFallbackSubscriber(observer, timeout, unit, scheduler.createWorker(), fallback);
            observer.onSubscribe(parent);
            AtomicDisposable2 arbiter = parent.arbiter;
            Disposable d = parent.worker.schedule(new TimeoutTask(0L, parent), parent.timeout, parent.unit);
            DisposableHelper.replace(arbiter, d);
            source.subscribe(parent);
        }
    }

    public interface TimeoutListener {

        void onTimeout(long idx);
    }

    /**
     * Relays the fallback's signals unchanged. Its Disposable goes into the given reference, which
     * is the fallback subscriber itself, so disposing that subscriber also disposes the fallback.
     */
    public static final class ForwardingObserver<T> implements Observer<T> {

        public final Observer<? super T> downstream;

        public final AtomicReference<Disposable> upstream;

        public ForwardingObserver(Observer<? super T> actual, AtomicReference<Disposable> arbiter) {
            this.downstream = actual;
            this.upstream = arbiter;
        }

        @Override
        public final void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            DisposableHelper.replace(upstream, d);
        }
    }

    /**
     * The AtomicReference it extends holds the fallback's Disposable after a timeout. index counts
     * items, task holds the upstream Disposable, and arbiter holds the pending timeout task.
     */
    public static final class TimeoutFallbackSubscriber<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable, TimeoutListener {


        private static final long serialVersionUID = 3764492702657003550L;

        public final Observer<? super T> actual;

        public final long timeout;

        public final TimeUnit unit;

        public final Scheduler.Worker worker;

        /**
         * Not final, so that onTimeout can drop it after subscribing the fallback once.
         */
        public ObservableSource<? extends T> fallback;

        public final AtomicDisposable2 arbiter;

        public final AtomicReference<Disposable> task;

        public final AtomicLong index;

        public TimeoutFallbackSubscriber(Observer<? super T> actual, long timeout, TimeUnit unit, Scheduler.Worker worker, ObservableSource<? extends T> fallback) {
            this.actual = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
            this.fallback = fallback;
            this.arbiter = new AtomicDisposable2();
            this.index = new AtomicLong();
            this.task = new AtomicReference<Disposable>();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this.task, d);
        }

        @Override
        public final void onNext(T t) {
            long idx = this.index.get();
            // Once the index is Long.MAX_VALUE the stream is over and late items are dropped; a
            // failed compareAndSet means a timeout or terminal signal won the race, and that item
            // is dropped too.
            if (idx != Long.MAX_VALUE) {
                long nextIdx = idx + 1;
                if (index.compareAndSet(idx, nextIdx)) {
                    // The pending task is cancelled before emitting. Even if it has already
                    // started, its stale index makes its compareAndSet fail.
                    arbiter.get().dispose();

                    actual.onNext(t);
                    Disposable d = worker.schedule(new TimeoutTask(nextIdx, this), timeout, unit);
                    DisposableHelper.replace(arbiter, d);
                }
            }
        }

        @Override
        public final void onError(Throwable e) {
            // Swapping in Long.MAX_VALUE in one step lets only the first terminal signal or
            // timeout through; a second error goes to RxErrors.onError, and a second completion is
            // ignored.
            long idx = this.index.getAndSet(Long.MAX_VALUE);
            if (idx != Long.MAX_VALUE) {
                DisposableHelper.disposeCurrent(arbiter);

                actual.onError(e);

                worker.dispose();
            } else {
                RxErrors.onError(e);
            }
        }

        @Override
        public final void onComplete() {
            long idx = index.getAndSet(Long.MAX_VALUE);
            if (idx != Long.MAX_VALUE) {
                DisposableHelper.disposeCurrent(arbiter);

                actual.onComplete();

                worker.dispose();
            }
        }

        @Override
        public final void dispose() {
            // Disposes upstream, the fallback held in this reference, and the worker, which also
            // drops pending timeout tasks.
            DisposableHelper.disposeCurrent(task);
            DisposableHelper.disposeCurrent(this);
            worker.dispose();
        }

        @Override
        public final void onTimeout(long idx) {
            // Worked case: the index 0 task fires after one item moved the index to 1, so
            // compareAndSet(0, MAX) fails and nothing happens. With no items it succeeds: upstream
            // is disposed and the fallback takes over.
            if (index.compareAndSet(idx, Long.MAX_VALUE)) {
                DisposableHelper.disposeCurrent(task);

                ObservableSource<? extends T> f = fallback;
                this.fallback = null;
                f.subscribe(new ForwardingObserver<T>(actual, this));

                worker.dispose();
            }
        }
    }

    /**
     * Uses the same index protocol as the fallback variant, but the index is the AtomicLong this
     * class extends, and a timeout ends the stream with TimeoutException.
     */
    public static final class TimeoutSubscriber<T> extends AtomicLong
            implements Observer<T>, Disposable, TimeoutListener {


        private static final long serialVersionUID = 3764492702657003550L;

        public final Observer<? super T> actual;

        public final long timeout;

        public final TimeUnit unit;

        public final Scheduler.Worker worker;

        public final AtomicDisposable2 arbiter;

        public final AtomicReference<Disposable> task;

        public TimeoutSubscriber(Observer<? super T> actual, long timeout, TimeUnit unit, Scheduler.Worker worker) {
            this.actual = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
            this.arbiter = new AtomicDisposable2();
            this.task = new AtomicReference<Disposable>();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this.task, d);
        }

        @Override
        public final void onNext(T t) {
            long idx = this.get();
            if (idx != Long.MAX_VALUE) {
                long nextIdx = idx + 1;
                if (compareAndSet(idx, nextIdx)) {
                    arbiter.get().dispose();

                    actual.onNext(t);
                    Disposable d = worker.schedule(new TimeoutTask(nextIdx, this), timeout, unit);
                    DisposableHelper.replace(arbiter, d);
                }
            }
        }

        @Override
        public final void onError(Throwable e) {
            long idx = this.getAndSet(Long.MAX_VALUE);
            if (idx != Long.MAX_VALUE) {
                DisposableHelper.disposeCurrent(arbiter);

                actual.onError(e);

                worker.dispose();
            } else {
                RxErrors.onError(e);
            }
        }

        @Override
        public final void onComplete() {
            long idx = this.getAndSet(Long.MAX_VALUE);
            if (idx != Long.MAX_VALUE) {
                DisposableHelper.disposeCurrent(arbiter);

                actual.onComplete();

                worker.dispose();
            }
        }

        @Override
        public final void dispose() {
            DisposableHelper.disposeCurrent(task);
            worker.dispose();
        }

        @Override
        public final void onTimeout(long idx) {
            if (this.compareAndSet(idx, Long.MAX_VALUE)) {
                DisposableHelper.disposeCurrent(task);

                actual.onError(new TimeoutException(ExceptionHelper.timeoutMessage(timeout, unit)));

                worker.dispose();
            }
        }
    }

    /**
     * Carries the index current at scheduling time, so the listener can tell a stale timeout from
     * a current one.
     */
    public static final class TimeoutTask implements Runnable {
        public final TimeoutListener parent;

        public final long idx;

        public TimeoutTask(long idx, TimeoutListener timeoutListener) {
            this.idx = idx;
            this.parent = timeoutListener;
        }

        @Override
        public final void run() {
            parent.onTimeout(idx);
        }
    }
}
