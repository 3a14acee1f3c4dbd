// Stand-in: the analytics engine's fetch through the service connection (no served package holds it); only the members ReferenceDispatchTask calls.
package unnamed;

import com.google.android.gms.measurement.internal.zzq;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * No service answers here, so the waiting reference gets an empty list and is woken.
 */
public final class ReferenceFetchTask implements Runnable {
    public final ConnectionManager manager;
    public final AtomicReference resultRef;
    public final String packageName;
    public final String origin;
    public final zzq metadata;

    public ReferenceFetchTask(ConnectionManager manager, AtomicReference resultRef, String packageName, String origin, zzq metadata) {
        this.manager = manager;
        this.resultRef = resultRef;
        this.packageName = packageName;
        this.origin = origin;
        this.metadata = metadata;
    }

    @Override
    public void run() {
        synchronized (resultRef) {
            resultRef.set(Collections.emptyList());
            resultRef.notify();
        }
    }
}
