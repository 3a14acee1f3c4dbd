// Stand-in: the listener told when a connection timed out on connect (no served package holds it); only the member ConnectTimeoutTask calls.
package unnamed;

public interface ConnectTimeoutListener {
    void onTimeout();
}
