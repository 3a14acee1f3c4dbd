// Stand-in: the analytics engine (no served package holds it); only the members ActivityPauseTask, AdvertisingIdStore, ClientEventLogger, ConditionalPropertiesFetcher, DispatchRunnable3, InactivityTimeoutTask, InitializableModule, LogDispatcher, LongQueueWarningTask, PersistedLogTask, ReferenceDispatchTask, ScheduledUpdate and SessionTracker call.
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the engine's parts; tasks run directly on the caller's thread.
 */
public class AppMeasurement implements ServiceLocator {
    public final Context context;
    public final Clock clock = DefaultClock.getInstance();
    public final ServiceSettings config;
    /** The same settings under the name some callers use. */
    public final ServiceSettings settings;
    public final Clock2 logger;
    /** A tag set for logging; none is set. */
    public String logTag;
    /** Modules built on this engine, and how many of them finished initializing. */
    public int moduleCount;
    public int initializedModules;
    public final AnalyticsService apiService = new AnalyticsService();
    public final PersistedConfig preferences;
    public final ConnectionManager connectionManager;
    public final ConnectionTask connectionTask;
    public final EventSession sessionState = new EventSession();
    public final ConnectionState connectionState = new ConnectionState();
    public boolean disabled;
    public final ProcessConfig processConfig = new ProcessConfig(this);
    public final java.security.SecureRandom random = new java.security.SecureRandom();

    public AppMeasurement(Context context) {
        this.context = context;
        this.logger = new Clock2(this);
        this.config = new ServiceSettings(logger);
        this.settings = config;
        this.preferences = new PersistedConfig(context);
        this.preferences.client = this;
        this.connectionManager = new ConnectionManager(this);
        this.connectionTask = new ConnectionTask(this);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public PersistedConfig getPreferences() {
        return preferences;
    }

    @Override
    public Clock2 getDatabase() {
        return logger;
    }

    @Override
    public EngineCache getCache() {
        return null;
    }

    @Override
    public AnalyticsService getApiService() {
        return apiService;
    }

    public Clock2 getLogger() {
        return logger;
    }

    public Clock2 getLogFields() {
        return logger;
    }

    public Clock2 log() {
        return logger;
    }

    public ServiceSettings getSettings() {
        return settings;
    }

    public ConnectionManager getConnectionManager() {
        return connectionManager;
    }

    public ConnectionTask getConnectionTask() {
        return connectionTask;
    }

    public PersistedConfig getPersistedConfig() {
        return preferences;
    }

    public AppMeasurement getRandomProvider() {
        return this;
    }

    public java.util.Random getRandom() {
        return random;
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public AppMeasurement getUtils() {
        return this;
    }

    /** Hands the list to the callback. */
    public void sendList(PropertiesCallback callback, java.util.ArrayList list) {
        callback.onProperties(list);
    }

    public EventSession getSessionState() {
        return sessionState;
    }

    public AppMeasurement getRuntime() {
        return this;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void onModuleInitialized() {
        initializedModules++;
    }

    /** Tasks run directly on the caller's thread, so every thread counts as the worker. */
    public void checkWorkerThread() {
    }

    /** The events recorded this session and when the last one was. */
    public static final class EventSession {
        public final EventLog eventLog = new EventLog();
        public final LastTimestamp lastTimestamp = new LastTimestamp();
    }

    public static final class EventLog {
        public final List<String> records = new ArrayList<>();

        public void record(String url) {
            records.add(url);
        }
    }

    public static final class LastTimestamp {
        private long value;

        public long getValue() {
            return value;
        }

        public void setValue(long value) {
            this.value = value;
        }
    }
}
