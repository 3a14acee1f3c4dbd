/*
 * Wraps one downstream Observer so that calls arriving from several threads are delivered one at a
 * time. The thread that finds no emission running sets done, delivers its item directly, then
 * drains a chunked queue that other threads filled in the meantime. Once an error or completion is
 * accepted, terminated stops all later signals. The instance is handed to downstream as its
 * Disposable and forwards dispose to upstream.
 */
package unnamed;

/**
 * Serializes access to the onNext, onError and onComplete methods of another Observer.
 * <p>
 * All methods are thread-safe.
 *
 * @param <T> the value type
 */
public final class SerializedObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    public Disposable upstream;
    /**
     * Set while one thread is delivering; it is cleared again when the drain finds no queue.
     */
    public boolean done;

    public volatile boolean terminated;
    public ChunkedQueue<Object> queue;

    public SerializedObserver(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // upstream is stored only when validate accepts d; dispose dereferences it, so onSubscribe
        // must run first.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final void onNext(T t) {
        if (terminated) {
            return;
        }
        // A null item disposes upstream and becomes an onError with a NullPointerException instead
        // of reaching downstream.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            if (terminated) {
                return;
            }
            // Another thread is emitting, so the item is queued for that thread's drain loop
            // instead of being delivered here.
            if (done) {
                ChunkedQueue<Object> simpleQueue = queue;
                if (simpleQueue == null) {
                    simpleQueue = new ChunkedQueue<>();
                    queue = simpleQueue;
                }
                simpleQueue.add(t);
                return;
            }
            done = true;
        }

        downstream.onNext(t);

        for (; ; ) {
            ChunkedQueue<Object> q;
            synchronized (this) {
                // The queue is taken and nulled under the lock, so items added later go to a fresh
                // queue handled on the next pass.
                q = queue;
                if (q == null) {
                    done = false;
                    return;
                }
                queue = null;
            }

            Observer<? super T> s = downstream;
            // Replays the queued chunks of four items; slot 4 links to the next chunk.
            boolean terminal = false;
            Object[] chunk = q.head;
            while (chunk != null && !terminal) {
                for (int index = 0; index < 4; index++) {
                    Object item = chunk[index];
                    // A null slot marks the unused end of a partly filled chunk.
                    if (item == null) {
                        break;
                    }
                    if (NotificationLite.accept(s, item)) {
                        terminal = true;
                        break;
                    }
                }
                chunk = (Object[]) chunk[4];
            }
            // After a terminal item the loop exits without clearing done, so nothing further is
            // emitted from this observer.
            if (terminal) {
                break;
            }
        }
    }

    @Override
    public final void onError(Throwable ex) {
        if (terminated) {
            RxErrors.onError(ex);
            return;
        }
        // reportError is true only when another thread terminated between the volatile check and
        // the lock; the error then goes to RxErrors.onError rather than downstream.
        boolean reportError;
        synchronized (this) {
            if (terminated) {
                reportError = true;
            } else {
                if (done) {
                    terminated = true;
                    ChunkedQueue<Object> simpleQueue = queue;
                    if (simpleQueue == null) {
                        simpleQueue = new ChunkedQueue<>();
                        queue = simpleQueue;
                    }
                    // The error notification is written into the queue's first slot for the
                    // emitting thread to deliver when it drains.
                    simpleQueue.head[0] = new NotificationLite.ErrorNotification(ex);
                    return;
                }
                terminated = true;
                done = true;
                reportError = false;
            }
        }
        if (reportError) {
            RxErrors.onError(ex);
            return;
        }
        downstream.onError(ex);
    }

    @Override
    public final void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            if (done) {
                ChunkedQueue<Object> simpleQueue = queue;
                if (simpleQueue == null) {
                    simpleQueue = new ChunkedQueue<>();
                    queue = simpleQueue;
                }
                simpleQueue.add(NotificationLite.COMPLETE);
                return;
            }

            terminated = true;
            done = true;
        }

        downstream.onComplete();
    }
}
