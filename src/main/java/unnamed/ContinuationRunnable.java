/*
 * Runs a continuation against a task and relays the outcome into a completion source. The
 * continuation returns another task: a null return completes the source with a null result,
 * otherwise a listener attached to that task copies its cancelled state, error or result into the
 * source. A CancellationException thrown by the continuation cancels the source, and any other
 * exception fails it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import unnamed.Task3.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContinuationRunnable implements Runnable {
  public final Task2 taskCompletionSource;
  public final Continuation continuation;
  public final Task3 task;

  public ContinuationRunnable(
      Task2 taskCompletionSource,
      Continuation continuation,
      Task3 task) {
    this.taskCompletionSource = taskCompletionSource;
    this.continuation = continuation;
    this.task = task;
  }

  @Override
  public final void run() {
    try {
      // The return value is cast to Task3, so a continuation returning another type throws
      // ClassCastException here, which the Exception catch turns into an error on the source.
      Task3 then = (Task3) continuation.then(task);
      if (then == null) {
        taskCompletionSource.setResult(null);
      } else {
        Continuation listener =
            new Continuation() {
              @Override
              public final Object then(Task3 task) throws Exception {
                // The parameter task shadows the field and each read takes its lock; cancellation
                // is checked before the error, so a cancelled task never reports its error.
                boolean canceled;
                synchronized (task.lock) {
                  canceled = task.cancelled;
                }
                if (canceled) {
                  taskCompletionSource.setCancelled();
                } else {
                  boolean failed;
                  synchronized (task.lock) {
                    failed = task.error != null;
                  }
                  if (failed) {
                    Exception exception;
                    synchronized (task.lock) {
                      exception = task.error;
                    }
                    taskCompletionSource.setError(exception);
                  } else {
                    Object result;
                    synchronized (task.lock) {
                      result = task.result;
                    }
                    taskCompletionSource.setResult(result);
                  }
                }
                return null;
              }
            };
        then.continueWith(listener);
      }
    } catch (CancellationException e) {
      taskCompletionSource.setCancelled();
    } catch (Exception e) {
      taskCompletionSource.setError(e);
    }
  }
}
