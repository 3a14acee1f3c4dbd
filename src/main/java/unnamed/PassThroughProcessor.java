/*
 * A Flowable operator that relays upstream items downstream while downstream demand is
 * outstanding. Items that arrive with no demand go to accept(), which here does nothing, so they
 * are dropped. Each subscriber asks upstream for Long.MAX_VALUE and tracks downstream demand in
 * the AtomicLong it extends. A failure in the action cancels upstream and sends the error
 * downstream.
 */
package unnamed;

import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;

public final class PassThroughProcessor<T> extends UpstreamMapper<T, T> implements ThrowingConsumer<T> {
    /**
     * A reference to this object, handed to each subscriber as its onNextAction.
     */
    public final PassThroughProcessor self = this;

    public PassThroughProcessor(SourceFlowable sourceFlowable) {
        super(sourceFlowable);
    }

    @Override
    public final void accept(T value) {
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        this.upstream.subscribe(new DoOnNextSubscriber(subscriber, this.self));
    }

    /**
     * The inherited AtomicLong value is the downstream demand not yet used up.
     */
    public static final class DoOnNextSubscriber<T> extends AtomicLong implements ResultSource2<T>, Subscription {
        private static final long serialVersionUID = -6246093802440953054L;
        /**
         * Set by the first terminal signal. After that, onNext and onComplete are ignored and a
         * further onError goes to RxErrors.onError.
         */
        public boolean done;
        public final Subscriber<? super T> downstream;
        public final ThrowingConsumer<? super T> onNextAction;
        public Subscription upstream;

        public DoOnNextSubscriber(Subscriber subscriber, PassThroughProcessor passThroughProcessor) {
            this.downstream = subscriber;
            this.onNextAction = passThroughProcessor;
        }

        @Override
        public final void cancel() {
            this.upstream.cancel();
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            if (this.done) {
                RxErrors.onError(throwable);
                return;
            }
            this.done = true;
            this.downstream.onError(throwable);
        }

        @Override
        public final void onNext(T value) {
            if (!this.done) {
                // With demand 3, the item is emitted and produced() leaves 2; at demand 0 the item
                // goes to the action instead.
                if (get() != 0L) {
                    this.downstream.onNext(value);
                    SharedUtils.produced(this, 1L);
                } else {
                    // no outstanding demand: the item goes to the action instead of downstream
                    try {
                        this.onNextAction.accept(value);
                    } catch (Throwable throwable) {
                        // throwIfFatal runs before upstream is cancelled, and the following
                        // onError sets done so that no further items pass.
                        ListUtils.throwIfFatal(throwable);
                        cancel();
                        onError(throwable);
                    }
                }
            }
        }

        @Override
        public final void onSubscribe(Subscription subscription) {
            // Only an accepted subscription is stored and exposed downstream. Unbounded demand is
            // then requested upstream, because excess items are handled locally rather than
            // throttled.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void request(long count) {
            // Counts that validate accepts are added to the stored demand.
            if (SubscriptionHelper.validate(count)) {
                SharedUtils.addRequested(this, count);
            }
        }
    }
}
