// Stand-in: the owner of a pending connection, told through its listener (no served package holds it); only the member ConnectTimeoutTask reads.
package unnamed;

public final class ConnectionOwner {
    public final ConnectTimeoutListener listener;

    public ConnectionOwner(ConnectTimeoutListener listener) {
        this.listener = listener;
    }
}
