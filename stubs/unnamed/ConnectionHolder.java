// Stand-in: the analytics engine's session timer (no served package holds it); only the members InactivityTimeoutTask calls.
package unnamed;

/**
 * Keeps when the last inactivity was seen.
 */
public final class ConnectionHolder {
    public final ConnectionManager service;
    public long inactiveSince;

    public ConnectionHolder(ConnectionManager service) {
        this.service = service;
    }

    public void onInactivity(boolean foreground, boolean force, long elapsedRealtime) {
        inactiveSince = elapsedRealtime;
    }
}
