// Stand-in: the analytics engine's process facts (no served package holds it); only the members PersistedLogTask calls.
package unnamed;

/**
 * Whether this is the app's main process, once worked out.
 */
public final class ProcessConfig {
    public final AppMeasurement client;
    public Boolean isMainProcess;

    public ProcessConfig(AppMeasurement client) {
        this.client = client;
    }

    /** Nothing else is cached, so there is nothing to refresh. */
    public void refresh() {
    }
}
