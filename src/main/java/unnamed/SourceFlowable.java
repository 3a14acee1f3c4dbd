/*
 * Adapts an Observable source to the Flowable interface. Each subscriber gets a SourceSubscriber
 * that passes items, errors and completion straight through and also serves as the Subscription.
 * cancel disposes the upstream handle saved in onSubscribe, so it can only be called after
 * onSubscribe has run.
 */
package unnamed;

import org.reactivestreams.Subscription;

public final class SourceFlowable<T> extends Flowable<T> {
    public final Observable<T> source;

    public SourceFlowable(Observable<T> observable) {
        this.source = observable;
    }

    @Override // unnamed.Flowable
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new SourceSubscriber(subscriber));
    }

    public static final class SourceSubscriber<T> implements Observer<T>, Subscription {
        public final Subscriber<? super T> downstream;
        /**
         * Set in onSubscribe and null before it.
         */
        public Disposable upstream;

        public SourceSubscriber(Subscriber<? super T> subscriber) {
            this.downstream = subscriber;
        }

        @Override // org.reactivestreams.Subscription
        public final void cancel() {
            this.upstream.dispose();
        }

        @Override // unnamed.Observer
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override // unnamed.Observer
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override // unnamed.Observer
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override // unnamed.Observer
        public final void onSubscribe(Disposable disposable) {
            this.upstream = disposable;
            // The handle is stored before downstream sees the subscription, so a cancel issued
            // from inside downstream's onSubscribe already has something to dispose.
            this.downstream.onSubscribe(this);
        }

        @Override // org.reactivestreams.Subscription
        public final void request(long j) {
        }
    }
}
