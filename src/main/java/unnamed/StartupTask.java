package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One start-up job run by App through StartupManager: the tasks it depends on finish first, and it
 * runs on a background executor unless it asks for the main thread.
 */
public abstract class StartupTask implements Runnable {
  private static ExecutorService ioExecutor;

  protected Context context = StartupManager.appContext;
  private volatile boolean isSend;
  private final CountDownLatch depends =
      new CountDownLatch(dependsOn() == null ? 0 : dependsOn().size());

  /** Blocks until every task this one depends on has finished. */
  public void waitToSatisfy() {
    try {
      depends.await();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /** One of the tasks this one depends on has finished. */
  public void satisfy() {
    depends.countDown();
  }

  public boolean needRunAsSoon() {
    return false;
  }

  public synchronized ExecutorService runOn() {
    if (ioExecutor == null) {
      ioExecutor = Executors.newCachedThreadPool();
    }
    return ioExecutor;
  }

  /** Whether the start-up waits for this background task. */
  public boolean needWait() {
    return false;
  }

  public List<Class<? extends StartupTask>> dependsOn() {
    return null;
  }

  public boolean runOnMainThread() {
    return false;
  }

  public void setTaskCallBack(DefaultTaskCallBack callBack) {}

  public boolean needCall() {
    return false;
  }

  public boolean onlyInMainProcess() {
    return true;
  }

  public boolean isSend() {
    return isSend;
  }

  public void setSend(boolean send) {
    isSend = send;
  }
}
