/*
 * Runs when a connect attempt times out: unless the pending connection was cancelled or already
 * connected, it fails a still-connecting transport and then tells the owner's listener.
 */
package unnamed;

public final class ConnectTimeoutTask implements Runnable {
  public final PendingConnection connection;

  @Override
  public final void run() {
    PendingConnection conn = connection;
    if (conn.cancelled || conn.connected) {
      return;
    }
    if (conn.transport.isConnecting()) {
      conn.transport.fail("timed out on connect", null);
    }
    conn.owner.listener.onTimeout();
  }

  public ConnectTimeoutTask(PendingConnection conn) {
    connection = conn;
  }
}
