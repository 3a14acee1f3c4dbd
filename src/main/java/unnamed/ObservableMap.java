/*
 * Wraps each subscriber in a MapObserver built on FuseableObserver, which supplies done,
 * sourceMode, queue, fail and requestUpstreamFusion. In push mode onNext maps each item as it
 * arrives. When fusion is on, items are pulled through poll, which maps them as they leave the
 * queue.
 */
package unnamed;

/**
 * Emits each item of the source transformed by the mapper; a failing mapper ends the stream with
 * its error.
 */
public final class ObservableMap<T, U> extends SingleSourceMapper<T, U> {
    public final Function<? super T, ? extends U> function;

    public ObservableMap(ObservableSource<T> source, Function<? super T, ? extends U> function) {
        super(source);
        this.function = function;
    }

    @Override
    public void subscribeActual(Observer<? super U> observer) {
        source.subscribe(new MapObserver<T, U>(observer, function));
    }

    public static final class MapObserver<T, U> extends FuseableObserver<T, U> {
        public final Function<? super T, ? extends U> mapper;

        public MapObserver(Observer<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // A non-zero sourceMode means values reach downstream through poll, so only a null
            // signal is pushed here and the mapper is not applied.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }
            U v;
            try {
                // A mapper that throws or returns null goes to fail, and nothing is emitted for
                // that item.
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            downstream.onNext(v);
        }

        @Override
        public int requestFusion(int mode) {
            return requestUpstreamFusion(mode);
        }

        @Override
        public U poll() throws Exception {
            T t = queue.poll();
            // A null from the queue means no item is ready and is returned as it is; only real
            // items go through the mapper, which must not return null.
            return t != null ? ObjectHelper.<U>requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }
    }
}
