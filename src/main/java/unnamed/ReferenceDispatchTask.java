/*
 * A Runnable that gets the measurement connection manager, checks that it runs on the worker
 * thread and is initialized, builds metadata, and submits a ReferenceFetchTask. The fetch task
 * carries the shared result reference, package name and origin.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceDispatchTask implements Runnable {
    public final ClientSession host;
    /**
     * Handed on unchanged to the fetch task; this class itself never reads or writes the
     * reference.
     */
    public final AtomicReference resultRef;
    public final String packageName;
    public final String origin;
    
    public ReferenceDispatchTask(final ClientSession host, final AtomicReference resultsHolder, final String packageName, final String trackingId) {
        this.host = host;
        this.resultRef = resultsHolder;
        this.packageName = packageName;
        this.origin = trackingId;
    }
    
    @Override
    public final void run() {
        // The host's client must be an AppMeasurement, or this cast throws before any work is
        // submitted.
        final ConnectionManager manager = ((AppMeasurement) this.host.client).getConnectionManager();
        final AtomicReference resultRef = this.resultRef;
        final String packageName = this.packageName;
        final String origin = this.origin;
        // Both checks run before createMetadata, so a call from the wrong thread or before
        // initialization fails before anything is submitted.
        manager.checkOnWorkerThread();
        manager.checkInitialized();
        final zzq metadata = manager.createMetadata(false);
        manager.submit(new ReferenceFetchTask(manager, resultRef, packageName, origin, metadata));
    }
}
