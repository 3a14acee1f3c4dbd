/*
 * Observable operator that forwards only the upstream items for which the predicate returns true.
 * subscribeActual wraps each observer in a FilterSubscriber that is subscribed to the source. A
 * predicate exception goes to fail, and that item is not emitted.
 */
package unnamed;

public final class FilterOperator<T> extends SingleSourceMapper<T, T> {
    public final Predicate2<? super T> predicate;

    public FilterOperator(ObservableSource<T> source, Predicate2<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new FilterSubscriber<>(observer, predicate));
    }

    public static final class FilterSubscriber<T> extends FuseableObserver<T, T> {
        public final Predicate2<? super T> predicate;

        public FilterSubscriber(Observer<? super T> observer, Predicate2<? super T> predicate) {
            super(observer);
            this.predicate = predicate;
        }

        @Override
        public final void onNext(T t) {
            // When sourceMode is nonzero, items are not tested here: downstream receives a null
            // signal and takes items through poll, which applies the predicate.
            if (sourceMode != 0) {
                downstream.onNext(null);
            } else {
                boolean b;

                try {
                    b = predicate.test(t);
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                if (b) {
                    downstream.onNext(t);
                }
            }
        }

        @Override
        public final int requestFusion(int mode) {
            return requestUpstreamFusion(mode);
        }

        @Override
        public final T poll() throws Exception {
            // Skips rejected items until one passes or the queue returns null.
            for (; ; ) {
                T v = (T) queue.poll();
                if (v == null || predicate.test(v)) {
                    return v;
                }
            }
        }
    }
}
