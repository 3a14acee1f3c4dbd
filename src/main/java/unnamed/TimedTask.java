/*
 * Base Runnable for work that goes through a ServiceHolder. Subclasses put the work in doWork and
 * may override onCancel, which does nothing by default. Only Exception subclasses are caught and
 * reported; Errors pass through run.
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

public abstract class TimedTask implements Runnable {
    public final ServiceHolder reporter;
    public final long wallClockMillis;
    public final long elapsedRealtime;
    public final boolean notifyOnError;

    public TimedTask(ServiceHolder reporter, boolean notifyOnError) {
        this.reporter = reporter;
        // Both timestamps are taken when the task is created, not when it runs; elapsedRealtime
        // does not change when the wall clock is adjusted.
        this.wallClockMillis = System.currentTimeMillis();
        this.elapsedRealtime = SystemClock.elapsedRealtime();
        this.notifyOnError = notifyOnError;
    }

    // Skips the work when the holder is flagged; a failure is reported and then handled like a skip.
    @Override
    public final void run() {
        if (reporter.cancelled) {
            this.onCancel();
        } else {
            try {
                this.doWork();
            } catch (Exception e) {
                reporter.reportError(e, false, notifyOnError);
                this.onCancel();
            }
        }
    }

    public abstract void doWork() throws RemoteException;

    public void onCancel() {
    }
}
