// Stand-in: the analytics engine's screen-tracking task (no served package holds it); only the members DispatchRunnable3 and UserPropertyTask call.
package unnamed;

/**
 * Keeps the record it is handed and a name.
 */
public final class ConnectionTask {
    public final AppMeasurement appMeasurement;
    public StringPairRecord pendingRecord;
    public StringPairRecord currentRecord;
    public String name;

    public ConnectionTask(AppMeasurement appMeasurement) {
        this.appMeasurement = appMeasurement;
    }

    public void handleRecord(StringPairRecord record, boolean force, long timestamp) {
        currentRecord = record;
    }

    /** Tasks run directly on the caller's thread, so every thread counts as the worker. */
    public void verifyWorkerThread() {
    }
}
