/*
 * Wraps each subscriber in a MaterializeObserver that re-emits every source event as a
 * Notification item, so downstream sees only onNext and onComplete. An error becomes a
 * Notification holding an ErrorNotification that getError can read, and completion becomes a
 * Notification with a null value. For example, items a and b followed by error e give three
 * Notifications and then onComplete.
 */
package unnamed;

/**
 * Turns every event of the source into an item: items, then the error or completion, each as a
 * Notification; the terminal one is followed by onComplete.
 */
public final class ObservableMaterialize<T> extends SingleSourceMapper<T, Notification<T>> {

    public ObservableMaterialize(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super Notification<T>> observer) {
        source.subscribe(new MaterializeObserver<T>(observer));
    }

    public static final class MaterializeObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super Notification<T>> downstream;
        public Disposable upstream;

        public MaterializeObserver(Observer<? super Notification<T>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(new Notification<T>(t));
        }

        @Override
        public void onError(Throwable e) {
            // The error is emitted as an item and the stream then ends normally, so downstream's
            // onError is never called here.
            downstream.onNext(new Notification<T>(new NotificationLite.ErrorNotification(e)));
            downstream.onComplete();
        }

        @Override
        public void onComplete() {
            // A null value marks completion; getError returns null for it, just as it does for an
            // ordinary item.
            downstream.onNext(new Notification<T>(null));
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }
}
