// Stand-in: the analytics engine's connection to the measurement service (no served package holds it); only the members ConditionalPropertiesFetcher, DispatchRunnable3, InactivityTimeoutTask, LongQueueWarningTask and ReferenceDispatchTask call.
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.measurement.internal.zzq;

/**
 * Runs the tasks it is given directly; it holds a service only once one is set.
 */
public final class ConnectionManager {
    public final AppMeasurement client;
    /** The same engine under the name some callers use. */
    public final AppMeasurement apiClient;
    public PropertiesService service;
    public long lastServiceUse;

    public ConnectionManager(AppMeasurement client) {
        this.client = client;
        this.apiClient = client;
    }

    /** Tasks run directly on the caller's thread, so every thread counts as the worker. */
    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public boolean isConnected() {
        return service != null;
    }

    public void disconnect() {
        service = null;
    }

    /** No service can be bound here, so starting connects nothing. */
    public void start() {
    }

    /** Tasks run when given, so none wait. */
    public void flush() {
    }

    public void execute(Runnable task) {
        task.run();
    }

    public void submit(Runnable task) {
        task.run();
    }

    /** No app metadata is known. */
    public zzq createMetadata(boolean forService) {
        return null;
    }

    public void recordServiceUse() {
        lastServiceUse = SystemClock.elapsedRealtime();
    }
}
