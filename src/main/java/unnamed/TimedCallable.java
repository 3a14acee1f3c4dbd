/*
 * Writes a timestamped message to the manager's log store unless the current session is marked
 * busy. The call always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TimedCallable implements Callable {
    public final RetryManager manager;
    public final long timestamp;
    public final String message;

    public TimedCallable(RetryManager retryManager, long j, String str) {
        this.manager = retryManager;
        this.timestamp = j;
        this.message = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        SessionState sessionState = this.manager.sessionState;
        // The write happens when there is no session at all, or when its busy flag is false. A
        // busy session drops the message.
        if (!(sessionState != null && sessionState.busy.get())) {
            this.manager.logStore.logger.writeToLog(this.timestamp, this.message);
        }
        return null;
    }
}
