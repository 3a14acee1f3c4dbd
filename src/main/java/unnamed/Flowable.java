package unnamed;

/**
 * Base of the pull sources: their Subscribers ask for items through a Subscription.
 */
public abstract class Flowable<T> {
    public final void subscribe(Subscriber<? super T> subscriber) {
        ObjectHelper.requireNonNull(subscriber, "s is null");
        subscribeActual(subscriber);
    }

    public abstract void subscribeActual(Subscriber<? super T> subscriber);
}
