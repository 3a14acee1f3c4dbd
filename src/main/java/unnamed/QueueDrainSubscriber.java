/*
 * Base for observers that emit a collection either directly or through a queue, using the
 * inherited wip counter as a single-drainer guard. Only the thread that moves wip up from 0 emits;
 * others enqueue and bump the counter, and the owning thread then delivers queued items through
 * NameValidator.drainQueue.
 */
package unnamed;

import java.util.Collection;

public abstract class QueueDrainSubscriber<T, U, V> extends QueueDrainBase implements Observer<T> {
    public final Observer<? super V> downstream;
    public final Queue2<U> queue;

    public volatile boolean cancelled;

    public volatile boolean done;
    public Throwable error;

    public QueueDrainSubscriber(Observer<? super V> actual, Queue2<U> queue) {
        this.downstream = actual;
        this.queue = queue;
    }

    public void accept(Observer<? super V> v, U u) {}

    public final boolean enter() {
        return wip.getAndIncrement() == 0;
    }

    public final boolean tryEnter() {
        return wip.get() == 0 && wip.compareAndSet(0, 1);
    }



    public final void fastPathEmit(Collection value, Disposable dispose) {
        final Observer<? super V> observer = downstream;
        final Queue2<U> q = queue;

        // Deliver directly when no one is emitting; a non-zero result from leave(-1) means others
        // enqueued meanwhile, so this thread must drain.
        if (tryEnter()) {
            accept(observer, (U) value);
            if (leave(-1) == 0) {
                return;
            }
        } else {
            q.offer((U) value);
            if (!enter()) {
                return;
            }
        }
        NameValidator.drainQueue(q, observer, dispose, this);
    }

    public final void fastPathOrderedEmit(Collection value, Disposable d) {
        final Observer<? super V> observer = downstream;
        final Queue2<U> q = queue;

        if (tryEnter()) {
            // The ordered variant delivers directly only on an empty queue, so an item never
            // overtakes ones queued earlier.
            if (q.isEmpty()) {
                accept(observer, (U) value);
                if (leave(-1) == 0) {
                    return;
                }
            } else {
                q.offer((U) value);
            }
        } else {
            q.offer((U) value);
            if (!enter()) {
                return;
            }
        }
        NameValidator.drainQueue(q, observer, d, this);
    }

    public final int leave(int m) {
        return wip.addAndGet(m);
    }
}
