/*
 * Maps each upstream item to an Iterable and emits its elements downstream in order. The
 * subscriber uses the DISPOSED marker in upstream as its terminal flag. Once that marker is set,
 * further onNext calls are dropped, a second completion is ignored, and a late error goes to
 * RxErrors. A failure in the mapper or the iterator disposes upstream and ends the stream with
 * that error.
 */
package unnamed;

import java.util.Iterator;

public final class FlatMapIterableObservable<T, R> extends SingleSourceMapper<T, R> {

    public final Function<? super T, ? extends Iterable<? extends R>> mapper;

    public static final class FlatMapIterableSubscriber<T, R> implements Observer<T>, Disposable {

        public final Observer<? super R> downstream;

        public final Function<? super T, ? extends Iterable<? extends R>> mapper;

        public Disposable upstream;

        public FlatMapIterableSubscriber(Observer<? super R> actual, Function<? super T, ? extends Iterable<? extends R>> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        public final void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        public final void onComplete() {
            Disposable disposable = this.upstream;
            DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
            // Completes downstream only once; a completion after an error or a dispose is dropped.
            if (disposable != disposableHelper) {
                this.upstream = disposableHelper;
                this.downstream.onComplete();
            }
        }

        public final void onError(Throwable t) {
            Disposable disposable = this.upstream;
            DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
            if (disposable == disposableHelper) {
                // A terminal event was already sent, so this error goes to RxErrors instead of
                // downstream.
                RxErrors.onError(t);
                return;
            }
            this.upstream = disposableHelper;
            this.downstream.onError(t);
        }

        public final void onNext(T value) {
            // Items arriving after termination or dispose are ignored.
            if (this.upstream == DisposableHelper.DISPOSED) {
                return;
            }
            Iterator<? extends R> it;
            try {
                it = this.mapper.apply(value).iterator();
            } catch (Throwable e2) {
                // Upstream is disposed before onError, and onError then sets DISPOSED, so later
                // items from the source are dropped.
                ListUtils.throwIfFatal(e2);
                this.upstream.dispose();
                onError(e2);
                return;
            }
            Observer<? super R> downstream = this.downstream;
            // Drains the iterator synchronously; an empty Iterable emits nothing and leaves the
            // stream open for the next item.
            while (true) {
                boolean hasNext;
                try {
                    hasNext = it.hasNext();
                } catch (Throwable e22) {
                    ListUtils.throwIfFatal(e22);
                    this.upstream.dispose();
                    onError(e22);
                    return;
                }
                if (!hasNext) {
                    return;
                }
                Object next;
                try {
                    next = it.next();
                    // A null element is reported as an error rather than passed downstream.
                    ObjectHelper.requireNonNull(next, "The iterator returned a null value");
                } catch (Throwable e222) {
                    ListUtils.throwIfFatal(e222);
                    this.upstream.dispose();
                    onError(e222);
                    return;
                }
                // Elements go out one at a time in iteration order, so [a, b] becomes onNext(a),
                // then onNext(b).
                downstream.onNext((R) next);
            }
        }

        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public FlatMapIterableObservable(ObservableSource<T> source, Function<? super T, ? extends Iterable<? extends R>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer<? super R> observer) {
        source.subscribe(new FlatMapIterableSubscriber<>(observer, mapper));
    }
}
