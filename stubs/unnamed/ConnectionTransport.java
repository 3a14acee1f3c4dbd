// Stand-in: the transport a pending connection opens (no served package holds it); only the members ConnectTimeoutTask calls.
package unnamed;

public interface ConnectionTransport {
    boolean isConnecting();

    /** Stops connecting for the given reason and cause (null for none). */
    void fail(String reason, Throwable cause);
}
