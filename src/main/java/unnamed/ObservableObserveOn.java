/*
 * Calls from the source put items into a single-producer, single-consumer queue and set done and
 * error, then ask for a drain. run executes on one worker of the scheduler: it empties the queue
 * into the observer and sends the terminal event after the queued items. The inherited counter
 * lets only one drain run at a time, and the disposed flag lets dispose stop a drain partway
 * through.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Queues the events of the source and replays them to the observer on a worker of the scheduler.
 */
public final class ObservableObserveOn<T> extends SingleSourceMapper<T, T> {
    public final Scheduler scheduler;

    public ObservableObserveOn(ObservableSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new ObserveOnObserver<T>(observer, scheduler.createWorker()));
    }

    /**
     * The inherited int counts pending drain requests; only the caller that raises it from zero
     * schedules the drain.
     */
    public static final class ObserveOnObserver<T> extends AtomicInteger implements Observer<T>, Disposable, Runnable {
        private static final long serialVersionUID = 6576896619930983584L;
        public final Observer<? super T> downstream;
        public final Scheduler.Worker worker;
        /**
         * The chunk size comes from bufferSize: 128 unless the rx2.buffer-size property is set,
         * and never below 1.
         */
        public final ChunkedSpscQueue<T> queue = new ChunkedSpscQueue<T>(Observable.bufferSize());
        public Disposable upstream;
        /**
         * Written before the volatile done is set, so a drain that reads done as true also sees
         * the error.
         */
        public Throwable error;
        public volatile boolean done;
        public volatile boolean disposed;

        public ObserveOnObserver(Observer<? super T> downstream, Scheduler.Worker worker) {
            this.downstream = downstream;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            queue.offer(t);
            schedule();
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A second terminal event goes to RxErrors.onError instead of downstream.
                RxErrors.onError(t);
                return;
            }
            error = t;
            done = true;
            schedule();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            schedule();
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                upstream.dispose();
                worker.dispose();
                // If no drain is running, this call clears the queue itself; otherwise the running
                // drain sees disposed in checkTerminated and clears it. The counter stays above
                // zero, so later schedule calls never start a new drain.
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        public void schedule() {
            // For example, three onNext calls during a running drain raise the counter from 1 to 4
            // without scheduling again, and the running drain picks up their items.
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public void run() {
            // missed is the number of requests this pass covers; subtracting it gives zero only if
            // no new schedule call arrived in the meantime.
            int missed = 1;
            for (;;) {
                if (checkTerminated(done, queue.isEmpty())) {
                    return;
                }
                for (;;) {
                    // done is read before poll, so when it was true and poll then finds nothing,
                    // no item can still arrive and completing is correct.
                    boolean d = done;
                    T v = queue.poll();
                    boolean empty = v == null;
                    if (checkTerminated(d, empty)) {
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    downstream.onNext(v);
                }
                // For example, with the counter at 3 and missed at 1, this gives 2 and the outer
                // loop drains again with missed 2.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        public boolean checkTerminated(boolean d, boolean empty) {
            if (disposed) {
                queue.clear();
                return true;
            }
            // An error ends the stream at once and drops queued items, while completion waits
            // until the queue is empty.
            if (d) {
                Throwable e = error;
                if (e != null) {
                    // Setting disposed first makes later drains stop without emitting, and makes a
                    // later dispose call do nothing.
                    disposed = true;
                    queue.clear();
                    downstream.onError(e);
                    worker.dispose();
                    return true;
                } else if (empty) {
                    disposed = true;
                    downstream.onComplete();
                    worker.dispose();
                    return true;
                }
            }
            return false;
        }
    }
}
