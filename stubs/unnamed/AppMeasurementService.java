// Stand-in: the analytics service side of the engine (no served package holds it); only the members AdvertisingIdStore, AppMeasurementRecord, ClientCall, ConfiguredTask, QueryTask, RequestCallable, TimedSession and UserPropertyTask call.
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

import java.util.UUID;

/**
 * The service's view of the engine; tasks run directly on the caller's thread.
 */
public final class AppMeasurementService {
    public final AppMeasurement component;
    /** The same engine under the name some callers use. */
    public final AppMeasurement app;
    public final MeasurementClient client = new MeasurementClient();
    public final PropertyStore apiClient = new PropertyStore();
    /** The screen key and record last set by a user property task. */
    public String recordKey;
    public StringPairRecord record;

    public AppMeasurementService(AppMeasurement component) {
        this.component = component;
        this.app = component;
    }

    public Clock2 getLogger() {
        return component.getLogger();
    }

    public ServiceSettings getConfig() {
        return component.config;
    }

    public Clock getTimeSource() {
        return component.clock;
    }

    public AppMeasurementService getScheduler() {
        return this;
    }

    public AppMeasurementService getWorker() {
        return this;
    }

    public AppMeasurementService getIdSource() {
        return this;
    }

    public String generateId() {
        return UUID.randomUUID().toString();
    }

    /** Tasks run directly on the caller's thread, so every thread counts as the worker. */
    public void checkOnWorkerThread() {
    }

    /** Nothing is started separately, so the service counts as started and connected. */
    public void ensureStarted() {
    }

    public void checkState() {
    }

    public void connect() {
    }

    public static void checkInitialized(Object module) {
        if (module == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public static void checkNotNull(Object module) {
        Preconditions.checkNotNull(module);
    }
}
