package unnamed;

import com.library.common.utils.klog.KLog;

/** Log lines of the start-up tasks. */
public final class TaskLog {
  private TaskLog() {}

  public static void i(String msg) {
    KLog.i("StartupTask", msg);
  }
}
