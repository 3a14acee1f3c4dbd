/*
 * Buffers items from an upstream source in a single-producer single-consumer queue and passes them
 * downstream only as far as downstream has requested. BackpressureBufferFlowable places a
 * BufferSubscriber between source and subscriber. That subscriber asks upstream for everything and
 * stores each item in onNext. Every signal (item, completion, error, request, cancel) then goes
 * into drain, which emits under a work-in-progress counter so only one thread delivers at a time.
 * The queue, the requested counter, the done and error fields and the cancelled flag are the state
 * those paths share.
 */
package unnamed;

import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureBufferFlowable<T> extends UpstreamMapper<T, T>
{
    public final int             bufferSize;
    public final boolean         unbounded;
    public final boolean         delayError;
    public final ThrowingTask onOverflow;
    
    /**
     * This constructor always selects the chunked queue, never delays errors and uses the empty
     * overflow action; bufferSize only sizes the queue.
     */
    public BackpressureBufferFlowable(SourceFlowable<T> source, int bufferSize) {
        super(source);
        this.bufferSize = bufferSize;
        this.unbounded = true;
        this.delayError = false;
        this.onOverflow = Functions.EMPTY_ACTION;
    }
    
	@Override
	public final void subscribeActual(Subscriber<? super T> subscriber) {
		upstream.subscribe(new BufferSubscriber<T>(subscriber, bufferSize, unbounded, delayError, onOverflow));
	}

	public static final class BufferSubscriber<T> extends BasicSubscriber<T> implements ResultSource2<T>
	{
	    private static final long      serialVersionUID = -2514538129242366402L;
	    public final Subscriber<? super T>    downstream;
	    public final ThrowingTask          onOverflowAction;
	    public final boolean                  delayErrorFlag;
	    public final Queue2<T>             queue;
	    
	    /**
	     * Outstanding downstream demand; Long.MAX_VALUE means unbounded and is never decremented
	     * by drain.
	     */
	    public final AtomicLong requested = new AtomicLong();
	    
	    public volatile boolean done;
        /**
         * Written before the volatile done flag is set, so a drain that reads done as true also
         * sees the error.
         */
        public Throwable        error;
        public Subscription     upstream;
        
        public volatile boolean cancelled;
	    
	    public BufferSubscriber(Subscriber<? super T> downstream,
                                int bufferSize, boolean unbounded, boolean delayError, ThrowingTask onOverflow) {
            this.downstream = downstream;
            this.onOverflowAction = onOverflow;
            this.delayErrorFlag = delayError;
            this.queue = unbounded ? new ChunkedSpscQueue<T>(bufferSize) : new SpscQueue<T>(bufferSize);
        }


        /**
         * Decides whether draining stops. Cancellation clears the queue and stops without
         * signalling. Once done without delayed errors, an error is sent at once and discards
         * buffered items, while completion waits until the queue is empty; with delayed errors
         * both wait until the queue is empty.
         */
        public final boolean checkTerminated(boolean d, boolean empty, Subscriber<? super T> a) {
            if (cancelled) {
                queue.clear();
                return true;
            }
            if (d) {
                if (delayErrorFlag) {
                    if (empty) {
                        Throwable e = error;
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }
                        return true;
                    }
                } else {
                    Throwable e = error;
                    if (e != null) {
                        queue.clear();
                        a.onError(e);
                        return true;
                    } else
                    if (empty) {
                        a.onComplete();
                        return true;
                    }
                }
            }
            return false;
        }
        
        public final void drain() {
            // Only the caller that moves the counter from 0 runs the loop; other callers just
            // increment it so the running loop goes round again.
            if (getAndIncrement() != 0) {
                return;
            }
            
            final Queue2<T> q = queue;
            final Subscriber<? super T> a = downstream;
            int missed = 1;
            
            for (;;) {
                if (checkTerminated(done, q.isEmpty(), a)) {
                    return;
                }
                
                // Emits at most r items per pass. Example: r is 3 and five items are queued, so
                // three are sent, e reaches r, and 3 is subtracted from requested, leaving two for
                // the next request.
                long r = requested.get();
                long e = 0L;
                
                while (e != r) {
                    // done is read before polling, so a null poll after done means the stream has
                    // ended rather than that an item is still arriving.
                    boolean d = done;
                    T v = q.poll();
                    boolean empty = v == null;
                    
                    if (checkTerminated(d, empty, a)) {
                        return;
                    }
                    
                    if (empty) {
                        break;
                    }
                    
                    a.onNext(v);
                    
                    e++;
                }
                
                // With demand used up, termination is still checked so completion or an error
                // reaches downstream without waiting for a new request.
                if (e == r) {
                    if (checkTerminated(done, q.isEmpty(), a)) {
                        return;
                    }
                }
                
                if (e != 0L) {
                    if (r != Long.MAX_VALUE) {
                        requested.addAndGet(-e);
                    }
                }
                
                // Subtracts the passes already handled; a nonzero result means more signals
                // arrived during this pass, so the loop repeats.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
        
        @Override
        public final void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // Requests everything upstream; pacing toward downstream happens only through the
                // queue and requested.
                s.request(Long.MAX_VALUE);
            }
        }
        
        @Override
        public final void cancel() {
            if (!cancelled) {
                cancelled = true;
                upstream.cancel();
                // Clears only when no drain is running; otherwise the running drain sees cancelled
                // and clears the queue itself.
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }
        
        @Override
        public final void clear() {
            queue.clear();
        }
        
        @Override
        public final boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public final void onComplete() {
            done = true;
            drain();
        }
        
        @Override
        public final void onError(Throwable t) {
            error = t;
            done = true;
            drain();
        }
        
        @Override
        public final void onNext(T t) {
            // A failed offer cancels upstream, runs the overflow action, attaches any non-fatal
            // failure of that action as the cause, and terminates with
            // MissingBackpressureException.
            if (!queue.offer(t)) {
                upstream.cancel();
                
                MissingBackpressureException ex = new MissingBackpressureException("Buffer is full");
                try {
                    onOverflowAction.run();
                } catch (Throwable ex2) {
                    ListUtils.throwIfFatal(ex2);
                    ex.initCause(ex2);
                }
                onError(ex);
                return;
            }
            drain();
        }
        
        @Override
        public final T poll() throws Exception {
            return queue.poll();
        }
        
        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // validate rejects invalid amounts; valid ones are added to the demand, and drain
                // then emits what is buffered.
                SharedUtils.addRequested(requested, n);
                drain();
            }
        }
    }
}
