package unnamed;

/**
 * A Runnable which passes a task's result to the registered success listener, if there is one.
 */
public final class SuccessNotifier implements Runnable {

  public final TaskCompletionNotifier mTaskCompletionNotifier;

  public final Task mResult;

  public SuccessNotifier(
      TaskCompletionNotifier taskCompletionNotifier, Task result) {
    mTaskCompletionNotifier = taskCompletionNotifier;
    mResult = result;
  }

  @Override
  public final void run() {
    // Holding mLock keeps the null check and the call on the same listener while another thread
    // may change it.
    synchronized (mTaskCompletionNotifier.lock) {
      if (mTaskCompletionNotifier.listener != null) {
        mTaskCompletionNotifier.listener.onSuccess(mResult.getResult());
      }
    }
  }
}
