package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Subject that queues up events until a single {@link Observer} subscribes to it, replays those events to it and
 * then relays events live to this single {@code Observer} until this {@code Subject} terminates or the
 * {@code Observer} disposes.
 *
 * @param <T> the value type received and emitted by this Subject subclass
 */
public final class UnicastSubject<T> extends AbstractResponseHandler<T> {

    /**
     * Callback run once on termination or disposal.
     */
    public final AtomicReference<Runnable> onTerminate;

    /**
     * The single subscribed {@link Observer}.
     */
    public final AtomicReference<Observer<? super T>> downstream;

    /**
     * The buffer that contains the pending upstream events.
     */
    public final ChunkedSpscQueue<T> queue;

    /**
     * Prevents child {@link Observer} from subscribing to this {@code Subject} more than once.
     */
    public final AtomicBoolean once;

    /**
     * Work-in-progress counter and the queue view handed to the {@link Observer}.
     */
    public final SubjectQueue qs;

    /**
     * Indicates completion or error termination.
     */
    public volatile boolean done;

    /**
     * Indicates the {@code Subject} is cancelled.
     */
    public volatile boolean cancelled;

    /**
     * The error received on termination.
     */
    public Throwable error;

    /**
     * Set when the {@link Observer} requested asynchronous fusion.
     */
    public boolean outputFused;

    /**
     * Whether an error is delivered only after the internal buffer is drained.
     */
    public final boolean delayError;

    /**
     * Given to the observer as both its Disposable and its fusion queue. Its counter is the drain
     * work-in-progress count.
     */
    public final class SubjectQueue extends BasicQueue<T> {

        private static final long serialVersionUID = 7926949470189395511L;

        @Override
        public final T poll() throws Exception {
            return queue.poll();
        }

        @Override
        public final boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public final void clear() {
            queue.clear();
        }

        @Override
        public final int requestFusion(int mode) {
            // 2: asynchronous fusion
            if((mode & 2) != 0) {
                // Once fused, drain only signals with onNext(null), and the observer polls the
                // queue itself.
                outputFused = true;
                return 2;
            }
            // 0 refuses fusion, so drainNormal delivers the items.
            return 0;
        }

        @Override
        public final void dispose() {
            // Only the first dispose runs the callback and clears the queue; later calls return at
            // once.
            if(cancelled) {
                return;
            }

            cancelled = true;

            runTerminate();

            downstream.lazySet(null);

            // Clears only when no drain is running; a running drain sees cancelled and clears the
            // queue itself. In fused mode the observer owns the queue, so it is left alone.
            if(qs.getAndIncrement() == 0) {
                downstream.lazySet(null);
                if(!outputFused) {
                    queue.clear();
                }
            }
        }

    }

    /**
     * Constructs an UnicastSubject with the given internal buffer capacity hint.
     *
     * @param capacityHint    the hint to size the internal unbounded buffer
     */
    public UnicastSubject(int capacityHint) {
        int p = ChunkedSpscQueue.MAX_LOOK_AHEAD_STEP;
        ObjectHelper.verifyPositive(capacityHint, "capacityHint");
        this.queue = new ChunkedSpscQueue<T>(capacityHint);
        this.onTerminate = new AtomicReference<Runnable>();
        // Both constructors set this, so an error always waits until the buffered items are
        // delivered.
        this.delayError = true;
        this.downstream = new AtomicReference<Observer<? super T>>();
        this.once = new AtomicBoolean();
        this.qs = new SubjectQueue();
    }

    /**
     * Constructs an UnicastSubject with the given internal buffer capacity hint and external termination callback.
     *
     * @param capacityHint    the hint to size the internal unbounded buffer
     * @param onTerminate     the callback to run once after termination (terminal event or dispose).
     * @throws NullPointerException     if {@code onTerminate} is {@code null}
     */
    public UnicastSubject(int capacityHint, Runnable onTerminate) {
        int p = ChunkedSpscQueue.MAX_LOOK_AHEAD_STEP;
        ObjectHelper.verifyPositive(capacityHint, "capacityHint");
        this.queue = new ChunkedSpscQueue<T>(capacityHint);
        // Null is rejected. Use the one-argument constructor when no callback is wanted.
        if(onTerminate == null) {
            throw new NullPointerException("onTerminate");
        }
        this.onTerminate = new AtomicReference<Runnable>(onTerminate);
        this.delayError = true;
        this.downstream = new AtomicReference<Observer<? super T>>();
        this.once = new AtomicBoolean();
        this.qs = new SubjectQueue();
    }

    /**
     * Creates an UnicastSubject with the given capacity hint.
     *
     * @param capacityHint the hint to size the internal unbounded buffer
     * @return the created UnicastSubject
     */
    public static <T> UnicastSubject<T> create(int capacityHint) {
        return new UnicastSubject<T>(capacityHint);
    }

    public final void runTerminate() {
        Runnable r = onTerminate.get();
        // compareAndSet makes the callback run at most once, even when dispose races a terminal
        // event.
        if(r != null && onTerminate.compareAndSet(r, null)) {
            r.run();
        }
    }

    /**
     * Drains the queue either in a fused mode (exclusive to one child Observer) or
     * in normal mode.
     */
    public final void drain() {
        // Only the caller that moves the counter from zero drains. The others just raise it, so
        // the running drain loops again.
        if(qs.getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        Observer<? super T> a = downstream.get();
        // in case a late Observer subscribed before the first notification
        for(; a == null; a = downstream.get()) {
            // No observer yet: gives back the missed work. Events stay queued until
            // subscribeActual calls drain.
            missed = qs.addAndGet(-missed);
            if(missed == 0) {
                return;
            }
        }

        if(outputFused) {
            drainFused(a);
        }
        else {
            drainNormal(a);
        }
    }

    /**
     * Drains the queue in fused mode.
     *
     * @param a the child Observer
     */
    final void drainFused(Observer<? super T> a) {
        final ChunkedSpscQueue<T> q = queue;
        final boolean failFast = !delayError;
        int missed = 1;

        for(; ; ) {

            if(cancelled) {
                downstream.lazySet(null);
                return;
            }

            final boolean d = done;

            // A fail-fast error skips the remaining items and clears the queue.
            if(failFast && d) {
                Throwable ex = error;
                if(ex != null) {
                    downstream.lazySet(null);
                    q.clear();
                    a.onError(ex);
                    return;
                }
            }

            // In fused mode null is a signal to poll, not a value.
            a.onNext(null);

            // The terminal signal comes after the last onNext(null), so the observer polls the
            // remaining items before onError or onComplete.
            if(d) {
                downstream.lazySet(null);
                Throwable ex = error;
                if(ex != null) {
                    a.onError(ex);
                }
                else {
                    a.onComplete();
                }
                return;
            }

            // Subtracts the work handled so far. If two calls arrived during this pass, missed
            // becomes 2 and the loop runs again.
            missed = qs.addAndGet(-missed);
            if(missed == 0) {
                break;
            }
        }
    }

    /**
     * Drains the queue in normal mode.
     *
     * @param a the child Observer
     */
    final void drainNormal(Observer<? super T> a) {
        final ChunkedSpscQueue<T> q = queue;
        final boolean failFast = !delayError;
        boolean checkTerminated = true;
        int missed = 1;

        for(; ; ) {

            if(cancelled) {
                downstream.lazySet(null);
                q.clear();
                return;
            }

            // done is read before poll, so an empty poll after done was set means nothing more can
            // arrive.
            final boolean d = done;
            final T v = queue.poll();

            final boolean empty = v == null;

            if(d) {
                // The error check runs once per drain. After it finds no error, it is skipped.
                if(failFast && checkTerminated) {
                    Throwable ex = error;
                    if(ex != null) {
                        downstream.lazySet(null);
                        q.clear();
                        a.onError(ex);
                        return;
                    }
                    else
                        checkTerminated = false;
                }


                if(empty) {
                    downstream.lazySet(null);
                    Throwable ex = error;
                    if(ex != null) {
                        a.onError(ex);
                    }
                    else {
                        a.onComplete();
                    }
                    return;
                }
            }

            // Leaves the loop only when the queue is empty and no new work arrived.
            if(empty) {
                missed = qs.addAndGet(-missed);
                if(missed == 0) {
                    break;
                }
            }
            else {
                a.onNext(v);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // A terminated or cancelled subject has no use for the upstream, so it is disposed.
        if(done || cancelled) {
            d.dispose();
        }
    }

    @Override
    public final void onNext(T t) {
        if(t == null) {
            throw new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        // Values after termination or cancellation are dropped silently.
        if(done || cancelled) {
            return;
        }

        queue.offer(t);
        drain();
    }

    @Override
    public final void onError(Throwable t) {
        if(t == null) {
            throw new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        if(done || cancelled) {
            // A late error goes to the global handler instead of being lost.
            RxErrors.onError(t);
            return;
        }
        // error is written before the volatile done, so a drain that sees done also sees error.
        error = t;
        done = true;

        runTerminate();

        drain();
    }

    @Override
    public final void onComplete() {
        if(done || cancelled) {
            return;
        }

        done = true;

        runTerminate();

        drain();
    }

    @Override
    public final void subscribeActual(Observer<? super T> t) {
        // get() spares repeat subscribers a compareAndSet, and the compareAndSet lets only one
        // subscriber win.
        if(once.get() || !once.compareAndSet(false, true)) {
            IllegalStateException ex = new IllegalStateException("Only a single observer allowed.");
            // A rejected observer still gets onSubscribe before onError.
            t.onSubscribe(EmptyDisposable.INSTANCE);
            t.onError(ex);
            return;
        }

        // onSubscribe comes first, so the observer can request fusion before any drain.
        t.onSubscribe(qs);
        downstream.lazySet(t);
        // Cancelled during onSubscribe: drops the observer and skips draining.
        if(cancelled) {
            downstream.lazySet(null);
        }
        else {
            drain();
        }
    }

}
