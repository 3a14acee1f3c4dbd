/*
 * Each subscriber of the source gets its own TakeObserver. It counts down a budget of items and,
 * once the count is spent, completes. Its done flag stops any later signal from reaching the
 * downstream.
 */
package unnamed;

/**
 * Emits the first limit items of the source, then completes and disposes the source.
 */
public final class FirstItemObservable<T> extends SingleSourceMapper<T, T> {
    public final long limit;

    public FirstItemObservable(ObservableSource<T> source, long limit) {
        super(source);
        this.limit = limit;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // A new observer per subscription, so each subscriber counts its own items.
        source.subscribe(new TakeObserver<T>(observer, limit));
    }

    public static final class TakeObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public long remaining;
        public boolean done;
        public Disposable upstream;

        public TakeObserver(Observer<? super T> downstream, long limit) {
            this.downstream = downstream;
            this.remaining = limit;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                // With a limit of 0 the downstream still gets onSubscribe before onComplete, but
                // with an empty Disposable because the source is already disposed.
                if (remaining == 0) {
                    done = true;
                    d.dispose();
                    downstream.onSubscribe(EmptyDisposable.INSTANCE);
                    downstream.onComplete();
                } else {
                    downstream.onSubscribe(this);
                }
            }
        }

        @Override
        public void onNext(T t) {
            // Post-decrement: with remaining 2, the first item sees 2 > 0 and leaves 1. The second
            // sees 1 and leaves 0, so stop is set and onComplete follows that item.
            if (!done && remaining-- > 0) {
                boolean stop = remaining == 0;
                downstream.onNext(t);
                if (stop) {
                    onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // The downstream has already ended, so a late error goes to the global handler.
            if (done) {
                RxErrors.onError(e);
                return;
            }
            done = true;
            upstream.dispose();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                upstream.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }
}
