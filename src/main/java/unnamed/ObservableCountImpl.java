/*
 * Gives each subscriber its own CountObserver. It drops every item and only raises count. On
 * completion it emits the total and then onComplete, while an error is passed on with no count.
 */
package unnamed;

/**
 * Counts the items of the source and emits the count once it completes.
 */
public final class ObservableCountImpl<T> extends SingleSourceMapper<T, Long> {

    public ObservableCountImpl(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        source.subscribe(new CountObserver(observer));
    }

    public static final class CountObserver implements Observer<Object>, Disposable {
        public final Observer<? super Long> downstream;
        public Disposable upstream;
        /**
         * Never reset, so one CountObserver serves one subscription; for example, three items and
         * then completion emit 3L.
         */
        public long count;

        public CountObserver(Observer<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Downstream receives this observer as its Disposable, so disposing it reaches the
            // upstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            count++;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onNext(count);
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }
}
