/*
 * Runs one of two deferred actions, chosen by which constructor built it. Mode 0 passes a bundle
 * to a client session. Mode 1 hands a record to a connection task, then restarts its connection
 * manager.
 */
package unnamed;

import android.os.Bundle;

public final class DispatchRunnable3 implements Runnable {

    public final int mode;
    public final Object target;
    public final Object argument;
    public final long timestamp;


    public DispatchRunnable3(ConnectionTask task, StringPairRecord record, long timestamp) {
        mode = 1;
        this.target = task;
        this.argument = record;
        this.timestamp = timestamp;
    }

    public DispatchRunnable3(ClientSession session, Bundle bundle, long timestamp) {
        mode = 0;
        // The fields are filled in reverse here (the session goes in argument, the bundle in
        // target), and run() casts them the same way.
        this.argument = session;
        this.target = bundle;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((ClientSession)argument).processBundle((Bundle)target, timestamp);
                break;
            default:
                ((ConnectionTask) target).handleRecord((StringPairRecord) argument, false, timestamp);
                // After the record is handled, the pending record is cleared. The manager is then
                // started and flushed, and a follow-up TaskRunnable3 of kind 2 is queued.
                ConnectionTask task = (ConnectionTask) target;
                task.pendingRecord = null;
                ConnectionManager manager = ((AppMeasurement) task.appMeasurement).getConnectionManager();
                manager.start();
                manager.flush();
                manager.execute(new TaskRunnable3(2, manager, null));
                break;
        }
    }
}
