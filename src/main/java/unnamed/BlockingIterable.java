/*
 * Adapts an ObservableSource into a blocking Iterable. Each iterator() call builds a fresh
 * subscriber and iterator, so each iteration subscribes to the source separately. The iterator
 * subscribes lazily on its first hasNext and wraps the source in ObservableMaterialize, so items,
 * errors and completion all reach BlockingSubscriber.onNext as Notification objects. They pass to
 * the iterator through a one-slot queue. The waiting flag, set by the iterator just before it
 * blocks, decides whether an item is queued or dropped, while terminal notifications are always
 * queued.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class BlockingIterable<T> implements Iterable<T> {

    public final ObservableSource<T> source;

    public BlockingIterable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public final Iterator<T> iterator() {
        BlockingSubscriber<T> subscriber = new BlockingSubscriber<>();
        return new BlockingIterator<>(source, subscriber);
    }

    public static final class BlockingIterator<T> implements Iterator<T> {
        /**
         * value holds the last item fetched, and consumed turns true once next() has returned it,
         * which tells hasNext to fetch another. error and hasMore keep the terminal state, so
         * later calls repeat it without touching the queue.
         */
        public T value;
        public Throwable error;
        public boolean started;
        public boolean hasMore = true;
        public boolean consumed = true;
        public final ObservableSource<T> source;
        public final BlockingSubscriber<T> subscriber;

        public BlockingIterator(ObservableSource<T> source, BlockingSubscriber<T> subscriber) {
            this.source = source;
            this.subscriber = subscriber;
        }

        @Override
        public final boolean hasNext() {
            if (error != null) {
                throw ExceptionHelper.wrapOrThrow(error);
            }
            if (!hasMore) {
                return false;
            }
            if (consumed) {
                if (!started) {
                    started = true;
                    // The flag is set before subscribing so an item emitted synchronously during
                    // subscribe is queued rather than dropped.
                    subscriber.waiting.set(1);

                    new ObservableMaterialize<>(source)
                            .subscribe(subscriber);
                }

                Notification notif;
                try {
                    // Each fetch re-arms the flag, and onNext clears it when it accepts an item,
                    // so at most one item is queued per fetch.
                    subscriber.waiting.set(1);
                    notif = (Notification) subscriber.queue.take();
                } catch (InterruptedException ex) {
                    // An interrupt while blocked disposes the subscription and stores the
                    // exception, so every later hasNext or next rethrows it.
                    subscriber.dispose();
                    error = ex;
                    throw ExceptionHelper.wrapOrThrow(ex);
                }
                Object notifValue = notif.value;
                // a value that is neither null (completion) nor an error notification is an item
                if (notifValue != null && !(notifValue instanceof NotificationLite.ErrorNotification)) {
                    consumed = false;
                    value = (T) notifValue;
                    return true;
                }
                // Any terminal notification ends iteration: completion (null value) returns false,
                // and an error is stored and thrown.
                hasMore = false;
                if (notifValue == null) {
                    return false;
                }
                error = notif.getError();
                throw ExceptionHelper.wrapOrThrow(error);
            }
            return true;
        }

        @Override
        public final T next() {
            Throwable e = error;
            if (e != null) {
                throw ExceptionHelper.wrapOrThrow(e);
            }
            // hasNext may block here. Marking the value consumed makes the following hasNext take
            // a new notification instead of reporting the same item again.
            if (hasNext()) {
                consumed = true;
                return value;
            }
            throw new NoSuchElementException("No more elements");
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Read only iterator");
        }
    }

    public static final class BlockingSubscriber<T> extends DisposableObserver {
        public final ArrayBlockingQueue queue = new ArrayBlockingQueue<>(1);

        public final AtomicInteger waiting = new AtomicInteger();

        /**
         * Does nothing, because the iterator learns of the end from the null-valued notification
         * that onNext queues.
         */
        @Override
        public final void onComplete() {
        }

        @Override
        public final void onError(Throwable e) {
            RxErrors.onError(e);
        }

        @Override
        public final void onNext(Object o) {
            Notification notification = (Notification) o;

            // item notifications are dropped unless the iterator is waiting for one
            if (waiting.getAndSet(0) != 1) {
                Object notifValue = notification.value;
                if (notifValue != null && !(notifValue instanceof NotificationLite.ErrorNotification)) {
                    return;
                }
            }

            // When the slot is full, the pending notification is polled out and the offer is
            // retried. If the pending one was terminal, it replaces the incoming one, so a queued
            // error or completion is never pushed out by an item.
            for (; ; ) {
                if (queue.offer(notification)) {
                    break;
                }
                Notification concurrentItem = (Notification) queue.poll();
                if (concurrentItem != null) {
                    Object concurrentValue = concurrentItem.value;
                    // a pending terminal notification is kept instead of the new one
                    if (!(concurrentValue != null && !(concurrentValue instanceof NotificationLite.ErrorNotification))) {
                        notification = concurrentItem;
                    }
                }
            }
        }
    }
}
