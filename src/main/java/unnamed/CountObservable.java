/*
 * Counts the items an ObservableSource emits and reports the total as a single Long.
 * CountSubscriber ignores item values and increments on each onNext. On completion it sends the
 * count to the SingleObserver; on error it passes the error on and sends no count.
 */
package unnamed;

public final class CountObservable<T> extends BaseSingle<Long> implements FuseableSource<Long> {

    public final ObservableSource<T> source;

    public static final class CountSubscriber implements Observer<Object>, Disposable {

        public final SingleObserver<? super Long> downstream;

        public Disposable upstream;

        /**
         * Starts at 0, so an empty source completes with a count of 0.
         */
        public long count;

        public CountSubscriber(SingleObserver<? super Long> actual) {
            downstream = actual;
        }

        public final void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        public final void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(count);
        }

        public final void onError(Throwable t) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(t);
        }

        public final void onNext(Object t) {
            count++;
        }

        public final void onSubscribe(Disposable d) {
            // Only a Disposable accepted by validate is stored and announced downstream, so a
            // repeated onSubscribe does not replace upstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }
    }

    public CountObservable(ObservableSource<T> observableSource) {
        source = observableSource;
    }

    public final Observable<Long> asObservable() {
        return new ObservableCountImpl<>(source);
    }

    public final void subscribeActual(SingleObserver<? super Long> singleObserver) {
        source.subscribe(new CountSubscriber(singleObserver));
    }
}
