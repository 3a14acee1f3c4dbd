/*
 * Receiver of a subscription, then items, then one terminal signal of completion or error.
 */
package unnamed;

import org.reactivestreams.Subscription;

public interface Subscriber<T> {
    void onComplete();

    void onError(Throwable throwable);

    void onNext(T value);

    void onSubscribe(Subscription subscription);
}
