/*
 * Maps each upstream item to a MaybeSource and subscribes to these one at a time, in arrival
 * order, passing each success value downstream. An empty source simply moves on to the next item,
 * and items wait in the queue while an inner source is active. The subscriber's own AtomicInteger
 * counts drain requests, so only one thread runs drain at a time. Every callback (upstream items
 * and termination, inner results, dispose) records its effect in fields and then calls drain,
 * which alone emits downstream. errorMode decides whether an error ends the stream at once, after
 * the current inner source, or after all items.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapMaybe<T, R> extends Observable<R> {
    public final Observable<T> source;
    public final int errorMode;
    public final Function<? super T, ? extends MaybeSource<? extends R>> mapper;
    public final int prefetch;

    public FlatMapMaybe(Observable<T> observable, Function<? super T, ? extends MaybeSource<? extends R>> function, int errorMode, int prefetch) {

        this.source = observable;
        this.mapper = function;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
    }

    @Override
    public final void subscribeActual(Observer<? super R> observer) {
        // When tryScalarSubscribe returns true it has served the observer itself, and no
        // subscriber is attached.
        if (!EditTextReader.tryScalarSubscribe(this.source, this.mapper, observer)) {
            this.source.subscribe(new FlatMapMaybeSubscriber(observer, this.mapper, this.prefetch, this.errorMode));
        }
    }

    public static final class FlatMapMaybeSubscriber<T, R> extends AtomicInteger implements Observer<T>, Disposable {
        private static final long serialVersionUID = -9140123220065488293L;
        public volatile boolean cancelled;
        public final Observer<? super R> downstream;
        public final int errorMode;
        public final AtomicThrowable errors = new AtomicThrowable();
        public volatile boolean done;
        public final InnerObserver<R> inner;
        public R item;
        public final Function<? super T, ? extends MaybeSource<? extends R>> mapper;
        public final ChunkedSpscQueue<T> queue;
        // 0: idle, 1: waiting for the inner source, 2: inner item ready
        public volatile int state;
        public Disposable upstream;

        /**
         * One instance serves every inner source in turn. The reference holds the current inner
         * Disposable, so dispose can reach whichever source is active.
         */
        public static final class InnerObserver<R> extends AtomicReference<Disposable> implements MaybeObserver<R> {
            private static final long serialVersionUID = -3051469169682093892L;
            public final FlatMapMaybeSubscriber<?, R> parent;

            public InnerObserver(FlatMapMaybeSubscriber<?, R> parent) {
                this.parent = parent;
            }

            @Override
            public final void onSubscribe(Disposable d) {
                DisposableHelper.replace(this, d);
            }

            @Override
            public final void onSuccess(R t) {
                FlatMapMaybeSubscriber<?, R> parent = this.parent;
                // item is written before the volatile state write. Because drain reads state
                // first, it is guaranteed to see the value.
                parent.item = t;
                parent.state = 2;
                parent.drain();
            }

            @Override
            public final void onError(Throwable t) {
                FlatMapMaybeSubscriber<?, R> parent = this.parent;
                if (ExceptionHelper.addThrowable(parent.errors, t)) {
                    // Except in errorMode 3, an inner error stops further upstream items.
                    if (parent.errorMode != 3) {
                        parent.upstream.dispose();
                    }
                    // Resetting to 0 lets drain either report the error or, in errorMode 3, go on
                    // with the next queued item.
                    parent.state = 0;
                    parent.drain();
                    return;
                }
                RxErrors.onError(t);
            }

            @Override
            public final void onComplete() {
                FlatMapMaybeSubscriber<?, R> parent = this.parent;
                // An empty inner source emits nothing, and drain maps the next queued item.
                parent.state = 0;
                parent.drain();
            }
        }

        public FlatMapMaybeSubscriber(Observer<? super R> downstream, Function<? super T, ? extends MaybeSource<? extends R>> mapper, int prefetch, int errorMode) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.errorMode = errorMode;
            this.inner = new InnerObserver(this);
            this.queue = new ChunkedSpscQueue(prefetch);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            this.queue.offer(t);
            drain();
        }

        @Override
        public final void onError(Throwable t) {
            if (ExceptionHelper.addThrowable(this.errors, t)) {
                // In errorMode 1 the active inner source is disposed as well, because the next
                // drain pass ends the stream with the error.
                if (this.errorMode == 1) {
                    DisposableHelper.disposeCurrent(this.inner);
                }
                this.done = true;
                drain();
                return;
            }
            RxErrors.onError(t);
        }

        @Override
        public final void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public final void dispose() {
            // cancelled is set first so that a drain already running clears the buffers on its
            // next pass. If no drain is running, this call clears them itself. The counter is then
            // left above zero, so later drain calls never enter the loop.
            this.cancelled = true;
            this.upstream.dispose();
            DisposableHelper.disposeCurrent(this.inner);
            if (getAndIncrement() == 0) {
                this.queue.clear();
                this.item = null;
            }
        }

        public final void drain() {
            // Only the caller that raises the counter from 0 runs the loop, and other callers just
            // add to it. addAndGet(-missed) repeats the loop for requests that arrived meanwhile.
            // For example, two calls during the first pass leave the counter at 3, so missed
            // becomes 2 and one more pass follows.
            if (getAndIncrement() == 0) {
                Observer<? super R> o = this.downstream;
                int errorMode = this.errorMode;
                ChunkedSpscQueue<T> queue = this.queue;
                AtomicThrowable errors = this.errors;
                int missed = 1;
                do {
                    if (this.cancelled) {
                        queue.clear();
                        this.item = null;
                    } else {
                        int state = this.state;
                        // errorMode 1 reports a stored error at once, and errorMode 2 waits until
                        // no inner source is pending. Other modes leave the error for the
                        // done-and-empty check below, where it replaces completion.
                        if (errors.get() != null && (errorMode == 1 || (errorMode == 2 && state == 0))) {
                            queue.clear();
                            this.item = null;
                            o.onError(ExceptionHelper.terminate(errors));
                            return;
                        } else if (state == 0) {
                            // done is read before polling: if it was already true and the poll
                            // finds nothing, no more items can arrive.
                            boolean d = this.done;
                            T t = queue.poll();
                            boolean empty = t == null;
                            if (d && empty) {
                                Throwable ex = ExceptionHelper.terminate(errors);
                                if (ex == null) {
                                    o.onComplete();
                                    return;
                                } else {
                                    o.onError(ex);
                                    return;
                                }
                            } else if (!empty) {
                                MaybeSource<? extends R> ms;
                                try {
                                    Object mapped = this.mapper.apply(t);
                                    ObjectHelper.requireNonNull(mapped, "The mapper returned a null MaybeSource");
                                    ms = (MaybeSource) mapped;
                                } catch (Throwable ex2) {
                                    ListUtils.throwIfFatal(ex2);
                                    // A failing mapper ends the stream at once in every errorMode.
                                    // Upstream is cancelled, queued items are dropped, and the
                                    // error is joined with any already stored.
                                    this.upstream.dispose();
                                    queue.clear();
                                    ExceptionHelper.addThrowable(errors, ex2);
                                    o.onError(ExceptionHelper.terminate(errors));
                                    return;
                                }
                                // state must be 1 before subscribing, because the inner source may
                                // call onSuccess synchronously and set it to 2. A later write of 1
                                // would hide that value, whereas now the next pass emits it.
                                this.state = 1;
                                ms.subscribe(this.inner);
                            }
                        } else if (state == 2) {
                            R v = this.item;
                            this.item = null;
                            o.onNext(v);
                            this.state = 0;
                            // continue jumps to the loop condition with missed still non-zero, so
                            // another pass starts at once on the next queued item.
                            continue;
                        }
                    }
                    missed = addAndGet(-missed);
                } while (missed != 0);
            }
        }
    }
}
