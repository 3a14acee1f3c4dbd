/*
 * Observer base that keeps only the first Disposable passed to onSubscribe. Any later one is
 * disposed, and the repeat is reported with the subclass type unless the kept one is DISPOSED.
 */
package unnamed;

public abstract class DeferredSubscription<T> implements Observer<T> {

    public Disposable subscription;

    @Override
    public final void onSubscribe(Disposable next) {
        Disposable current = subscription;
        Class<?> type = getClass();
        if (next == null) {
            throw new NullPointerException("next is null");
        }
        // only the first subscription is kept
        if (current != null) {
            next.dispose();
            if (current != DisposableHelper.DISPOSED) {
                SubscriptionErrors.reportDoubleSubscription(type);
            }
        } else {
            subscription = next;
        }
    }
}
