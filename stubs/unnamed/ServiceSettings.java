// Stand-in: the analytics engine's settings (no served package holds it); only the members AdvertisingIdStore, ActivityPauseTask, LongQueueWarningTask, ScheduledUpdate, SessionTracker and UserPropertyTask call.
package unnamed;

/**
 * No setting is known, so each answers false, zero or null.
 */
public final class ServiceSettings {
    public final Clock2 logger;

    public ServiceSettings(Clock2 logger) {
        this.logger = logger;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean getBoolean(String appId, ConfigKey key) {
        return false;
    }

    public long getLong(String appId, ConfigKey key) {
        return 0L;
    }

    public String lookup(String appId, ConfigKey key) {
        return null;
    }
}
