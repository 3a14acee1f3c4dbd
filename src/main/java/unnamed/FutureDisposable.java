/*
 * Disposable that tracks a scheduled Future in an atomic reference. The reference moves from null
 * to a Future and then to the FINISHED or DISPOSED sentinel. setFuture and dispose race through
 * compareAndSet, so a Future set after disposal is cancelled at once.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {

  private static final long serialVersionUID = 1811839108042568751L;

  /**
   * This sentinel and DISPOSED are compared only by identity and never run.
   */
  public static final FutureTask<Void> FINISHED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

  public static final FutureTask<Void> DISPOSED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

  public final Runnable runnable;

  public Thread runner;

  public FutureDisposable(Runnable runnable) {
    this.runnable = runnable;
  }

  public final void setFuture(Future<?> f) {
    // Retries until the Future is stored or a sentinel is seen. After FINISHED the new Future is
    // ignored.
    for (; ; ) {
      Future<?> a = get();
      if (a == FINISHED) {
        break;
      }
      if (a == DISPOSED) {
        // Interrupts only when runner is another thread, so a task disposing itself does not
        // interrupt its own thread.
        f.cancel(this.runner != Thread.currentThread());
        break;
      }
      if (compareAndSet(a, f)) {
        break;
      }
    }
  }

  @Override
  public final void dispose() {
    Future<?> f = get();
    if (f != FINISHED && f != DISPOSED) {
      // Only the caller that wins the swap cancels, so the Future is cancelled once. A null
      // reference means nothing has been scheduled yet.
      if (compareAndSet(f, DISPOSED)) {
        if (f != null) {

          f.cancel(this.runner != Thread.currentThread());
        }
      }
    }
  }
}
