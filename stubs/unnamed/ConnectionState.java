// Stand-in: the analytics engine's connection state (no served package holds it); only the members InactivityTimeoutTask calls.
package unnamed;

/**
 * Keeps the last time it was given.
 */
public final class ConnectionState {
    public long timestamp;

    public void updateTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
