/*
 * Splits a source stream into consecutive UnicastSubject windows emitted downstream. A window
 * opens at subscription and at every item from a second boundary stream. Both streams feed one
 * queue of items and window markers, and drain serialises that queue through this observer's own
 * counter. windowCount keeps the main source alive while the downstream or any window still holds
 * it, and termination of either stream ends the whole output.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class WindowBoundaryObservable<T, B> extends SingleSourceMapper<T, Observable<T>> {
  public final ObservableSource<B> otherSource;

  public final int bufferSize;

  public WindowBoundaryObservable(ObservableSource<T> source, ObservableSource<B> other, int bufferSize) {
    super(source);
    this.otherSource = other;
    this.bufferSize = bufferSize;
  }

  @Override
  public final void subscribeActual(Observer<? super Observable<T>> t) {
    WindowMainObserver<T, B> parent = new WindowMainObserver<T, B>(t, bufferSize);

    // The downstream gets its disposable before the boundary stream is subscribed, and the
    // boundary stream is subscribed before the main source.
    t.onSubscribe(parent);

    otherSource.subscribe(parent.boundaryObserver);

    source.subscribe(parent);
  }

  public static final class WindowMainObserver<T, B>
  extends AtomicInteger
  implements Observer<T>, Disposable, Runnable {

    private static final long serialVersionUID = 2233020065421370272L;

    public final Observer<? super Observable<T>> downstream;

    public final int bufferSize;

    public final BoundaryObserver<T, B> boundaryObserver;

    public final AtomicReference<Disposable> upstream;

    public final AtomicInteger windowCount;

    public final ArrayQueue<Object> queue;

    public final AtomicThrowable errors;

    public final AtomicBoolean disposed;

    public UnicastSubject<T> window;

    public volatile boolean done;

    /**
     * Sentinel compared by identity, so no real item can be mistaken for a window boundary.
     */
    public static final Object WINDOW_MARKER = new Object();

    public WindowMainObserver(Observer<? super Observable<T>> actual, int bufferSize) {
      this.downstream = actual;
      this.bufferSize = bufferSize;

      this.boundaryObserver = new BoundaryObserver<T, B>(this);
      this.upstream = new AtomicReference<Disposable>();
      // Starts at 1 for the downstream's hold, and each opened window adds one. The main upstream
      // is disposed only when the count reaches 0.
      this.windowCount = new AtomicInteger(1);
      this.queue = new ArrayQueue<Object>();
      this.errors = new AtomicThrowable();
      this.disposed = new AtomicBoolean();
    }

    @Override
    public final void onSubscribe(Disposable d) {
      // The first window's marker is queued here, so the first item finds a window already open.
      if (DisposableHelper.setOnce(upstream, d)) {
        onBoundaryNext();
      }
    }

    @Override
    public final void onNext(T t) {
      queue.offer(t);
      drain();
    }

    @Override
    public final void onError(Throwable t) {
      boundaryObserver.dispose();

      AtomicThrowable error = errors;
      if (ExceptionHelper.addThrowable(error, t)) {
        done = true;
        drain();
      } else {
        RxErrors.onError(t);
      }
    }

    @Override
    public final void onComplete() {
      boundaryObserver.dispose();
      done = true;
      drain();
    }

    @Override
    public final void dispose() {
      // Runs once. For example, with one window open the count is 2; dispose drops it to 1, and
      // the upstream keeps feeding that window until its run call brings the count to 0.
      if (disposed.compareAndSet(false, true)) {
        boundaryObserver.dispose();
        if (windowCount.decrementAndGet() == 0) {
          DisposableHelper.disposeCurrent(upstream);
        }
      }
    }

    @Override
    public final void run() {
      // Each window is built with this as its Runnable, and the call that drops the count to 0
      // disposes the main upstream.
      if (windowCount.decrementAndGet() == 0) {
        DisposableHelper.disposeCurrent(upstream);
      }
    }

    public final void onBoundaryNext() {
      queue.offer(WINDOW_MARKER);
      drain();
    }

    public final void drain() {

      // Only the caller that moves the counter from 0 drains. Other callers just bump it so the
      // running loop goes around again.
      if (getAndIncrement() != 0) {
        return;
      }

      final Observer<? super Observable<T>> downstream = this.downstream;
      final ArrayQueue<Object> queue = this.queue;
      final AtomicThrowable errors = this.errors;

      int missed = 1;

      while (windowCount.get() != 0) {
        UnicastSubject<T> w = window;
        boolean d = done;

        // An error wins over queued items: they are discarded, and both the current window and the
        // downstream get the error.
        if (d && errors.get() != null) {
          queue.clear();
          Throwable ex = ExceptionHelper.terminate(errors);
          if (w != null) {
            window = null;
            w.onError(ex);
          }
          downstream.onError(ex);
          return;
        }

        Object o = queue.poll();

        boolean empty = o == null;

        if (d && empty) {
          Throwable ex = ExceptionHelper.terminate(errors);
          if (ex == null) {
            if (w != null) {
              window = null;
              w.onComplete();
            }
            downstream.onComplete();
          } else {
            if (w != null) {
              window = null;
              w.onError(ex);
            }
            downstream.onError(ex);
          }
          return;
        }

        if (empty) {
          // Subtracts the work already handled. A nonzero result means more signals arrived in the
          // meantime, so the loop continues.
          missed = addAndGet(-missed);
          if (missed == 0) {
            return;
          }
        } else {
          if (o == WINDOW_MARKER) {
            if (w != null) {
              window = null;
              w.onComplete();
            }

            // After disposal, markers still close the current window, but no new window is opened.
            if (!disposed.get()) {

              w = new UnicastSubject<T>(bufferSize, this);
              window = w;
              windowCount.getAndIncrement();

              downstream.onNext(w);
            }

          } else {
            w.onNext((T)o);
          }
        }
      }

      queue.clear();
      window = null;
    }
  }

  public static final class BoundaryObserver<T, B> extends DisposableObserver<B> {

    public final WindowMainObserver<T, B> parent;


    public boolean done;

    public BoundaryObserver(WindowMainObserver<T, B> parent) {
      this.parent = parent;
    }

    @Override
    public final void onNext(B t) {
      if (done) {
        return;
      }

      parent.onBoundaryNext();
    }

    @Override
    public final void onError(Throwable t) {
      if (done) {
        RxErrors.onError(t);
        return;
      }
      done = true;
      // The main source is cut off first, and then the boundary error is recorded and drained like
      // a main error.
      DisposableHelper.disposeCurrent(parent.upstream);
      if (ExceptionHelper.addThrowable(parent.errors, t)) {
        parent.done = true;
        parent.drain();
      } else {
        RxErrors.onError(t);
      }
    }

    @Override
    public final void onComplete() {
      if (done) {
        return;
      }
      done = true;
      // Boundary completion ends the whole output: the main source is disposed, and drain
      // completes the window and the downstream after the queued items.
      DisposableHelper.disposeCurrent(parent.upstream);
      parent.done = true;
      parent.drain();
    }
  }
}
