// Stand-in: a connection being opened over a transport, watched for a connect timeout (no served package holds it); only the members ConnectTimeoutTask reads.
package unnamed;

public final class PendingConnection {
    public final ConnectionTransport transport;
    public final ConnectionOwner owner;
    public boolean cancelled;
    public boolean connected;

    public PendingConnection(ConnectionTransport transport, ConnectionOwner owner) {
        this.transport = transport;
        this.owner = owner;
    }
}
