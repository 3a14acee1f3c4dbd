package unnamed;

import android.os.Process;

/**
 * A Runnable that lowers its thread to background priority before running onRun.
 */
public abstract class PriorityRunnable implements Runnable {
    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        onRun();
    }

    public abstract void onRun();
}
