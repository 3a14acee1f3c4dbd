/*
 * Drops every source item until the other source emits an item or completes, then passes items
 * through. Source completion and errors from either source end the stream. The two inner observers
 * share an AtomicDisposableArray, with slot 0 holding the source's subscription and slot 1 the
 * other's. The other observer opens the gate through MainObserver's hasOther flag.
 */
package unnamed;

public final class SkipUntilObservable<T, U> extends SingleSourceMapper<T, T> {

    public final ObservableSource<U> other;

    public SkipUntilObservable(ObservableSource<T> source, ObservableSource<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {

        // Both sources may signal downstream, possibly from different threads, so their calls go
        // through one serializing wrapper.
        SerializedObserver<T> serial = new SerializedObserver<T>(observer);

        final AtomicDisposableArray disposables = new AtomicDisposableArray();
        serial.onSubscribe(disposables);

        final MainObserver<T> main = new MainObserver<T>(serial, disposables);

        // The other source is subscribed first, so if it signals synchronously the gate is already
        // open when the source starts emitting.
        other.subscribe(new OtherObserver(disposables, main,serial) );
        source.subscribe(main);
    }

    public static final class MainObserver<T> implements Observer<T> {

        public final Observer<? super T> downstream;

        public final AtomicDisposableArray disposables;

        public Disposable upstream;

        /**
         * Written by the other observer and read by the main one, hence volatile.
         */
        public volatile boolean hasOther;

        /**
         * Once set, later items skip the volatile read. Only the main observer's calls touch it.
         */
        public boolean gate;

        public MainObserver(SerializedObserver<T> downstream, AtomicDisposableArray disposables) {
            this.downstream = downstream;
            this.disposables = disposables;
        }

        @Override
        public final void onComplete() {
            // Completion also cancels the other subscription through the shared array.
            disposables.dispose();
            downstream.onComplete();
        }

        @Override
        public final void onError(Throwable t) {
            disposables.dispose();
            downstream.onError(t);
        }

        @Override
        public final void onNext(T t) {
            if (gate) {
                downstream.onNext(t);
            } else if (hasOther) {
                gate = true;
                downstream.onNext(t);
            }
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if(DisposableHelper.validate(upstream, d)) {
                upstream = d;
                disposables.replace(0, d);
            }
        }
    }

    public final class OtherObserver implements Observer<U> {

        public final AtomicDisposableArray disposables;

        public final MainObserver<T> mainObserver;

        public final SerializedObserver<T> downstream;

        public Disposable upstream;

        public OtherObserver(AtomicDisposableArray disposables, MainObserver<T> mainObserver, SerializedObserver<T> downstream) {
            this.disposables = disposables;
            this.mainObserver = mainObserver;
            this.downstream = downstream;
        }

        @Override
        public final void onComplete() {
            // An other source that completes without any item still opens the gate.
            mainObserver.hasOther = true;
        }

        @Override
        public final void onError(Throwable t) {
            disposables.dispose();
            downstream.onError(t);
        }

        @Override
        public final void onNext(U t) {
            // One item is enough, so the other subscription is cancelled right away.
            upstream.dispose();
            mainObserver.hasOther = true;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if(DisposableHelper.validate(upstream, d)) {
                upstream = d;
                disposables.replace(1, d);
            }
        }
    }
}
