/*
 * Maps each upstream item to a MaybeSource and merges their success values into one Observable,
 * with no limit on how many inner sources run at once. FlatMapMaybeSubscriber counts live sources
 * in active and uses its own AtomicInteger value as a work-in-progress counter, so only one thread
 * emits at a time. An inner success that wins that counter is emitted directly; otherwise it goes
 * into a lazily created shared queue that drain empties. Errors collect in errors and end the
 * stream at once or, with delayErrors, after all sources finish.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * delayErrors decides whether an error waits until every active source has finished before it
 * reaches downstream.
 */
public final class ObservableFlatMapMaybe<T, R> extends SingleSourceMapper<T, R> {
   public final boolean delayErrors;
   public final Function<? super T, ? extends MaybeSource<? extends R>> mapper;

   public ObservableFlatMapMaybe(ObservableSource<T> source, Function<? super T, ? extends MaybeSource<? extends R>> mapper, boolean delayErrors) {
      super(source);
      this.mapper = mapper;
      this.delayErrors = delayErrors;
   }

   @Override
   public final void subscribeActual(Observer<? super R> observer) {
      // Each subscription gets its own FlatMapMaybeSubscriber, so counters, queue and errors are
      // never shared between subscribers.
      this.source.subscribe(new FlatMapMaybeSubscriber(observer, this.mapper, this.delayErrors));
   }

   /**
    * Its own AtomicInteger value counts missed work: the thread that moves it up from 0 owns
    * emission until it brings it back to 0.
    */
   public static final class FlatMapMaybeSubscriber<T, R> extends AtomicInteger implements Observer<T>, Disposable {
      private static final long serialVersionUID = 8600231336733376951L;
      /**
       * Starts at 1 for the upstream itself; each onNext adds one, and each upstream or inner
       * terminal event subtracts one, so 0 means every source has finished.
       */
      public final AtomicInteger active;
      /**
       * Tracks inner observers still running, so dispose or an eager error can cancel all of them
       * at once.
       */
      public final CompositeDisposable disposables;
      public final Observer<? super R> downstream;
      public final boolean delayErrors;
      public final AtomicThrowable errors;
      /**
       * Stays null while every value can be emitted directly; created by the first inner success
       * that finds another thread emitting.
       */
      public final AtomicReference<ChunkedSpscQueue<R>> queue;
      public final Function<? super T, ? extends MaybeSource<? extends R>> mapper;
      /**
       * Volatile so a dispose on one thread stops the drain loop running on another.
       */
      public volatile boolean cancelled;
      public Disposable upstream;

      public FlatMapMaybeSubscriber(Observer<? super R> actual, Function<? super T, ? extends MaybeSource<? extends R>> mapper, boolean delayErrors) {
         this.downstream = actual;
         this.mapper = mapper;
         this.delayErrors = delayErrors;
         this.disposables = new CompositeDisposable();
         this.errors = new AtomicThrowable();
         this.active = new AtomicInteger(1);
         this.queue = new AtomicReference();
      }

      @Override
      public final void onSubscribe(Disposable d) {
         if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public final void onNext(T value) {
         MaybeSource ms;
         try {
            // A throwing mapper or a null result disposes the upstream and ends the stream through
            // onError, after throwIfFatal rethrows fatal errors.
            Object p = this.mapper.apply(value);
            ObjectHelper.requireNonNull(p, "The mapper returned a null MaybeSource");
            ms = (MaybeSource)p;
         } catch (Throwable ex) {
            ListUtils.throwIfFatal(ex);
            this.upstream.dispose();
            this.onError(ex);
            return;
         }

         // Counted before subscribing, because the inner source may signal synchronously inside
         // subscribe and decrement active.
         this.active.getAndIncrement();
         InnerObserver inner = new InnerObserver();
         // add returns false once the composite is disposed, so no inner subscription starts after
         // cancellation.
         if (!this.cancelled && this.disposables.add(inner)) {
            ms.subscribe(inner);
         }

      }

      @Override
      public final void onError(Throwable e) {
         // The upstream has terminated, so its slot in active is released.
         this.active.decrementAndGet();
         // addThrowable fails once errors has been terminated, and such late errors go to RxErrors
         // instead.
         if (ExceptionHelper.addThrowable(this.errors, e)) {
            if (!this.delayErrors) {
               // Without delayErrors, running inner sources are cancelled so drain can report the
               // error at once.
               this.disposables.dispose();
            }

            // Only the caller that moves the counter from 0 runs drain; the others just leave a
            // missed mark for the running pass.
            if (this.getAndIncrement() == 0) {
               this.drain();
            }
         } else {
            RxErrors.onError(e);
         }

      }

      @Override
      public final void onComplete() {
         this.active.decrementAndGet();
         if (this.getAndIncrement() == 0) {
            this.drain();
         }

      }

      @Override
      public final void dispose() {
         this.cancelled = true;
         this.upstream.dispose();
         this.disposables.dispose();
      }

      /**
       * Emits queued values, stops with the error when delayErrors is off, and terminates when
       * active is 0 and the queue is empty. missed holds how many signals this pass has accounted
       * for: if the counter was 1 and two more signals arrived, an empty poll gives addAndGet(-1)
       * = 2, so the loop runs again; the next empty poll gives addAndGet(-2) = 0 and it returns.
       */
      public final void drain() {
         Observer<? super R> downstream = this.downstream;
         AtomicInteger active = this.active;
         AtomicReference<ChunkedSpscQueue<R>> queue = this.queue;
         int missed = 1;

         while(!this.cancelled) {
            if (!this.delayErrors && this.errors.get() != null) {
               // terminate swaps in a terminal marker, so any later addThrowable fails and that
               // error goes to RxErrors.
               Throwable ex = ExceptionHelper.terminate(this.errors);
               ChunkedSpscQueue<R> q = (ChunkedSpscQueue)queue.get();
               if (q != null) {
                  q.clear();
               }

               downstream.onError(ex);
               return;
            }

            // active is read before polling: if it was 0 and the poll is empty, no source can
            // still add a value, so terminating is correct.
            boolean d = active.get() == 0;
            ChunkedSpscQueue<R> q = (ChunkedSpscQueue)queue.get();
            R v = (R)(q != null ? q.poll() : null);
            boolean empty = v == null;
            if (d && empty) {
               Throwable ex = ExceptionHelper.terminate(this.errors);
               if (ex != null) {
                  downstream.onError(ex);
               } else {
                  downstream.onComplete();
               }

               return;
            }

            if (empty) {
               missed = this.addAndGet(-missed);
               if (missed == 0) {
                  return;
               }
            } else {
               downstream.onNext(v);
            }
         }

         // Reached only after cancellation; any buffered values are dropped.
         ChunkedSpscQueue<R> q = (ChunkedSpscQueue)queue.get();
         if (q != null) {
            q.clear();
         }

      }

      /**
       * Holds its own Disposable through AtomicReference, so the composite can cancel each inner
       * subscription separately.
       */
      public final class InnerObserver extends AtomicReference<Disposable> implements MaybeObserver<R>, Disposable {
         private static final long serialVersionUID = -502562646270949838L;

         @Override
         public final void onSubscribe(Disposable d) {
            // setOnce keeps the first Disposable, and a dispose that arrived earlier still cancels
            // it.
            DisposableHelper.setOnce(this, d);
         }

         @Override
         public final void onSuccess(R value) {
            FlatMapMaybeSubscriber<T, R> parent = FlatMapMaybeSubscriber.this;
            // Removed first so the composite does not keep finished inner observers.
            parent.disposables.remove(this);
            // Fast path: if no other thread holds the counter, the value is emitted directly
            // without touching the queue.
            if (parent.get() == 0 && parent.compareAndSet(0, 1)) {
               parent.downstream.onNext(value);
               // Decremented after emitting; if this was the last source and nothing is queued,
               // this thread ends the stream itself.
               boolean d = parent.active.decrementAndGet() == 0;
               ChunkedSpscQueue<R> q = (ChunkedSpscQueue)parent.queue.get();
               if (d && (q == null || q.isEmpty())) {
                  Throwable ex = ExceptionHelper.terminate(parent.errors);
                  if (ex != null) {
                     parent.downstream.onError(ex);
                  } else {
                     parent.downstream.onComplete();
                  }

                  return;
               }

               // Releases the counter; if other signals arrived meanwhile, drain handles them.
               if (parent.decrementAndGet() == 0) {
                  return;
               }

               parent.drain();
               return;
            } else {
               ChunkedSpscQueue<R> q;
               boolean created;
               // Slow path: the value must be queued. A queue sized by Observable.bufferSize() is
               // created only when none exists, and whichever queue won the race is used.
               do {
                  q = parent.queue.get();
                  if (q != null) {
                     break;
                  }

                  q = new ChunkedSpscQueue<>(Observable.bufferSize());
                  AtomicReference<ChunkedSpscQueue<R>> atomicReference = parent.queue;

                  // install the new queue unless another thread already did
                  while (true) {
                     if (atomicReference.compareAndSet(null, q)) {
                        created = true;
                        break;
                     }
                     if (atomicReference.get() != null) {
                        created = false;
                        break;
                     }
                  }
               } while(!created);

               // Synchronized because several inner observers may offer at the same time into this
               // one queue.
               synchronized(q) {
                  q.offer(value);
               }

               // active drops only after the offer, so drain cannot see 0 while this value is not
               // yet queued.
               parent.active.decrementAndGet();
               // If another thread is draining it will pick the value up; otherwise this thread
               // falls through to drain.
               if (parent.getAndIncrement() != 0) {
                  return;
               }
            }

            parent.drain();
         }

         @Override
         public final void onError(Throwable e) {
            FlatMapMaybeSubscriber<T, R> parent = FlatMapMaybeSubscriber.this;
            parent.disposables.remove(this);
            if (ExceptionHelper.addThrowable(parent.errors, e)) {
               // Without delayErrors an inner error cancels the upstream as well, whereas an
               // upstream error cancels only the inner sources.
               if (!parent.delayErrors) {
                  parent.upstream.dispose();
                  parent.disposables.dispose();
               }

               parent.active.decrementAndGet();
               if (parent.getAndIncrement() == 0) {
                  parent.drain();
               }
            } else {
               RxErrors.onError(e);
            }

         }

         @Override
         public final void onComplete() {
            FlatMapMaybeSubscriber<T, R> parent = FlatMapMaybeSubscriber.this;
            parent.disposables.remove(this);
            // Same fast and slow paths as onSuccess but with no value: it may end the stream
            // directly, or it only marks missed work for the running drain.
            if (parent.get() == 0 && parent.compareAndSet(0, 1)) {
               boolean d = parent.active.decrementAndGet() == 0;
               ChunkedSpscQueue<R> q = (ChunkedSpscQueue)parent.queue.get();
               if (d && (q == null || q.isEmpty())) {
                  Throwable ex = ExceptionHelper.terminate(parent.errors);
                  if (ex != null) {
                     parent.downstream.onError(ex);
                  } else {
                     parent.downstream.onComplete();
                  }

                  return;
               }

               if (parent.decrementAndGet() == 0) {
                  return;
               }

               parent.drain();
            } else {
               parent.active.decrementAndGet();
               if (parent.getAndIncrement() == 0) {
                  parent.drain();
               }
            }

         }

         @Override
         public final void dispose() {
            DisposableHelper.disposeCurrent(this);
         }
      }
   }
}
