/*
 * Gives each subscriber a DefaultIfEmptyObserver that forwards items and errors unchanged and
 * records whether any item arrived. At completion, a source that sent no item yields defaultValue
 * just before onComplete. An error never brings the default.
 */
package unnamed;

/**
 * Passes the items of the source on, or emits defaultValue when it completes without one.
 */
public final class ObservableDefaultIfEmpty<T> extends SingleSourceMapper<T, T> {
    public final T defaultValue;

    public ObservableDefaultIfEmpty(ObservableSource<T> source, T defaultValue) {
        super(source);
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new DefaultIfEmptyObserver<T>(observer, defaultValue));
    }

    public static final class DefaultIfEmptyObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final T defaultValue;
        public Disposable upstream;
        /**
         * Starts true and turns false on the first item; onComplete reads it to decide whether
         * defaultValue is emitted.
         */
        public boolean empty = true;

        public DefaultIfEmptyObserver(Observer<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                // Downstream gets this wrapper, so its dispose reaches the upstream.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            empty = false;
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (empty) {
                // For example, an empty source gives defaultValue and then onComplete, while items
                // 1 and 2 give 1, 2, onComplete; clearing the flag first means a repeated
                // onComplete emits no second default.
                empty = false;
                downstream.onNext(defaultValue);
            }
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }
}
