/*
 * Relays upstream signals unchanged while tracking downstream demand itself. It requests
 * everything from upstream. If an item arrives while no downstream request is outstanding, it
 * cancels upstream and signals MissingBackpressureException. The subscriber's own AtomicLong value
 * is the outstanding request count: request raises it and each delivered item lowers it by one.
 * done lets only the first terminal signal through; later items are ignored and later errors go to
 * RxErrors.
 */
package unnamed;

import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;

public final class PassThroughOperator<T> extends UpstreamMapper<T, T> {

    public PassThroughOperator(SourceFlowable<T> upstream) {
        super(upstream);
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> obs) {
        upstream.subscribe(new PassThroughSubscriber<>(obs));
    }

    public static final class PassThroughSubscriber<T> extends AtomicLong implements ResultSource2<T>, Subscription {
        private static final long serialVersionUID = -3176480756392482682L;

        public final Subscriber<? super T> downstream;

        public Subscription upstream;

        public boolean done;

        public PassThroughSubscriber(Subscriber<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public final void cancel() {
            // Relies on onSubscribe having stored upstream first.
            upstream.cancel();
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public final void onError(Throwable t) {
            if (done) {
                RxErrors.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public final void onNext(T t) {
            if (done) {
                return;
            }
            // If downstream requested 2, two items take the count 2 to 1 to 0, and a third cancels
            // upstream and becomes an error.
            if (get() != 0) {
                downstream.onNext(t);
                SharedUtils.produced(this, 1L);
            } else {
                upstream.cancel();

                onError(new MissingBackpressureException("could not emit value due to lack of requests"));
            }
        }

        @Override
        public final void onSubscribe(Subscription s) {
            // Only a subscription that validate accepts is stored. Downstream gets this object
            // before the unbounded request, so it can place its own requests first.
            if (SubscriptionHelper.validate(upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }


        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // Invalid amounts fail validate and are not added; valid ones are added to the
                // outstanding count.
                SharedUtils.addRequested(this, n);
            }
        }
    }
}
