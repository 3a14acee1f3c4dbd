/*
 * Maps each upstream item to a SingleSource and emits the single results in upstream order,
 * running one inner source at a time. Unless EditTextReader.tryScalarSubscribe handles the
 * subscription, a ConcatMapSingleSubscriber queues items. Its drain loop, guarded by the
 * AtomicInteger work counter, maps one item, subscribes the source through the shared
 * InnerSingleObserver and waits; the inner observer stores the result, sets innerState and calls
 * drain again. Errors from upstream, the mapper and inner sources collect in one AtomicThrowable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSingleOperator<T, R>
        extends Observable<R> {

    public final Observable<T> upstream;

    public final Function<? super T, ? extends SingleSource<? extends R>> mapper;

    public final int prefetch;

    public final int errorMode;

    public FlatMapSingleOperator(Observable<T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper, int errorMode, int prefetch) {
        this.upstream = source;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.errorMode = errorMode;
    }

    @Override
    public final void subscribeActual(Observer<? super R> observer) {
        boolean isScalar = EditTextReader.tryScalarSubscribe(upstream, mapper, observer);
        if (!isScalar) {
            // The subscriber constructor's third parameter receives prefetch and its fourth
            // errorMode, so inside the subscriber the field named prefetch holds the error mode.
            upstream.subscribe(new ConcatMapSingleSubscriber<>(observer, mapper, prefetch, errorMode));
        }
    }

    public static final class ConcatMapSingleSubscriber<T, R> extends AtomicInteger implements Observer<T>, Disposable {
        private static final long serialVersionUID = -9140123220065488293L;

        public final Observer<? super R> downstream;

        public final Function<? super T, ? extends SingleSource<? extends R>> mapper;

        /**
         * Read as the error mode: 1 ends at once on any error, 2 waits until no inner source is
         * running, and other values such as 3 keep mapping queued items and report the error once
         * upstream is done and the queue is empty.
         */
        public final int prefetch;

        public final AtomicThrowable errors;

        public final InnerSingleObserver<R> innerObserver;

        public final ChunkedSpscQueue queue;

        public Disposable upstreamSubscription;

        public volatile boolean cancelled;

        public volatile boolean done;

        /**
         * 0 means no inner source is running, 1 means one is pending, and 2 means its result waits
         * in innerItem; onSuccess writes innerItem before this volatile store, so drain sees the
         * item once it reads 2.
         */
        public volatile int innerState;

        public R innerItem;

        public ConcatMapSingleSubscriber(Observer<? super R> downstream,
                                         Function<? super T, ? extends SingleSource<? extends R>> mapper, int delayErrors, int prefetch) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.prefetch = prefetch;
            this.errors = new AtomicThrowable();
            this.innerObserver = new InnerSingleObserver<>(this);
            this.queue = new ChunkedSpscQueue<>(delayErrors);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstreamSubscription, d)) {
                this.upstreamSubscription = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            this.queue.offer(t);
            drain();
        }

        @Override
        public final void onError(Throwable e) {
            // When addThrowable refuses the error, it goes to RxErrors.onError instead of
            // downstream; in mode 1 the running inner source is also disposed.
            if (ExceptionHelper.addThrowable(errors, e)) {
                int count = this.prefetch;
                if (count == 1) {
                    DisposableHelper.disposeCurrent(innerObserver);
                }
                this.done = true;
                drain();
            } else {
                RxErrors.onError(e);
            }
        }

        @Override
        public final void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public final void dispose() {
            cancelled = true;
            upstreamSubscription.dispose();
            DisposableHelper.disposeCurrent(innerObserver);
            // Winning the counter means no drain is running, so the queue can be cleared here;
            // otherwise the running drain sees cancelled and clears it. When dispose wins, the
            // counter stays raised, so later drain calls return at once.
            if (getAndIncrement() == 0) {
                this.queue.clear();
                innerItem = null;
            }
        }

        public final void drain() {
            // Only the caller that raises the counter from 0 runs the loop; other callers just add
            // to it, and the loop repeats until addAndGet shows no missed calls.
            if (getAndIncrement() != 0) {
                return;
            }
            Observer<? super R> downstream = this.downstream;
            int delayMode = this.prefetch;
            ChunkedSpscQueue queue = this.queue;
            AtomicThrowable errors = this.errors;
            int missed = 1;

            for (; ; ) {
                for (; ; ) {
                    if (cancelled) {
                        queue.clear();
                        innerItem = null;
                        break;
                    }

                    int innerState = this.innerState;

                    if (errors.get() != null) {
                        // Worked case, mode 2: upstream fails while an inner source runs (state
                        // 1), so this test fails and the pass breaks. When the inner source
                        // succeeds, state 2 emits its item and resets to 0, and the next pass
                        // emits the error.
                        if (delayMode == 1 || (delayMode == 2 && innerState == 0)) {
                            queue.clear();
                            innerItem = null;
                            downstream.onError(ExceptionHelper.terminate(errors));
                            return;
                        }
                    }

                    if (innerState == 0) {
                        // done is read before polling, so an empty queue seen with done set means
                        // no item can still arrive.
                        boolean d = done;
                        Object v = queue.poll();
                        boolean empty = v == null;

                        if (d && empty) {
                            Throwable ex = ExceptionHelper.terminate(errors);
                            if (ex == null) {
                                downstream.onComplete();
                            } else {
                                downstream.onError(ex);
                            }
                            return;
                        }

                        if (!empty) {
                            SingleSource<? extends R> sSource;

                            try {
                                Object mapped = mapper.apply((T)v);
                                // A null mapper result throws here and is handled like a throwing
                                // mapper: upstream is disposed, the queue cleared and the error
                                // emitted whatever the mode.
                                ObjectHelper.requireNonNull(mapped, "The mapper returned a null SingleSource");
                                sSource = (SingleSource<? extends R>) mapped;
                            } catch (Throwable ex) {
                                ListUtils.throwIfFatal(ex);
                                upstreamSubscription.dispose();
                                queue.clear();
                                ExceptionHelper.addThrowable(errors, ex);
                                downstream.onError(ExceptionHelper.terminate(errors));
                                return;
                            }

                            // Set before subscribing, because a source that succeeds synchronously
                            // sets state 2 inside subscribe, and a later store of 1 would
                            // overwrite it.
                            this.innerState = 1;

                            sSource.subscribe(innerObserver);
                        }
                        break;
                    } else if (innerState == 2) {
                        R v = innerItem;
                        innerItem = null;
                        downstream.onNext(v);
                        this.innerState = 0;
                    } else {
                        break;
                    }
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        /**
         * One instance serves every inner source in turn; the reference holds the current inner
         * Disposable so that dispose and mode 1 errors can cancel it.
         */
        public static final class InnerSingleObserver<R> extends AtomicReference<Disposable> implements SingleObserver<R> {
            private static final long serialVersionUID = -3051469169682093892L;

            public final ConcatMapSingleSubscriber<?, R> parent;

            public InnerSingleObserver(ConcatMapSingleSubscriber<?, R> parent) {
                this.parent = parent;
            }

            @Override
            public final void onSubscribe(Disposable d) {
                DisposableHelper.replace(this, d);
            }

            @Override
            public final void onSuccess(R t) {
                ConcatMapSingleSubscriber<?, R> p = this.parent;
                p.innerItem = t;
                p.innerState = 2;
                p.drain();
            }

            @Override
            public final void onError(Throwable e) {
                ConcatMapSingleSubscriber<?, R> p = this.parent;
                AtomicThrowable errors = p.errors;

                if (ExceptionHelper.addThrowable(errors, e)) {
                    // Except in mode 3, an inner failure also disposes upstream; resetting
                    // innerState to 0 lets drain either emit the error or, in mode 3, map the next
                    // queued item.
                    if (p.prefetch != 3) {
                        p.upstreamSubscription.dispose();
                    }
                    p.innerState = 0;
                    p.drain();
                } else {
                    RxErrors.onError(e);
                }
            }
        }
    }
}
