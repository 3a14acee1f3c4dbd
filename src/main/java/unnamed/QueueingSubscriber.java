/*
 * Observer that turns each signal into a queue entry: items go in unchanged, completion as
 * NotificationLite.COMPLETE, errors wrapped in an ErrorNotification, and disposal as
 * disposedSentinel. It is also its own Disposable and holds the upstream subscription in the
 * inherited AtomicReference. A consumer drains the queue and tells the markers apart from items.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

public final class QueueingSubscriber<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

    private static final long serialVersionUID = -4875965440900746268L;

    public final Queue<Object> queue;

    public static final Object disposedSentinel = new Object();

    public QueueingSubscriber(LinkedBlockingQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void dispose() {
        // The sentinel is offered only when disposeCurrent reports true, so a repeated dispose
        // adds nothing to the queue.
        if (DisposableHelper.disposeCurrent(this)) {
            queue.offer(disposedSentinel);
        }
    }

    @Override
    public final void onComplete() {
        queue.offer(NotificationLite.COMPLETE);
    }

    @Override
    public final void onError(Throwable e) {
        queue.offer(new NotificationLite.ErrorNotification(e));
    }

    @Override
    public final void onNext(T obj) {
        queue.offer(obj);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // setOnce stores the upstream Disposable in this reference, and dispose later acts on it.
        DisposableHelper.setOnce(this, d);
    }
}
