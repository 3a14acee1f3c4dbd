// Stand-in: the analytics engine's sampled count of persisted log lines (no served package holds it); only the members PersistedLogTask calls.
package unnamed;

/**
 * The preference keys of the count, the kept line and when counting began.
 */
public final class PersistedCounter {
    public final PersistedConfig config;
    public final String initKey;
    public final String countKey;
    public final String messageKey;

    public PersistedCounter(PersistedConfig config, String initKey, String countKey, String messageKey) {
        this.config = config;
        this.initKey = initKey;
        this.countKey = countKey;
        this.messageKey = messageKey;
    }

    /** Starts counting afresh: no line kept, count zero, the start time now. */
    public void init() {
        config.checkInitialized();
        config.getPrefs().edit()
                .remove(countKey)
                .remove(messageKey)
                .putLong(initKey, System.currentTimeMillis())
                .apply();
    }
}
