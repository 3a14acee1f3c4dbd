// Stand-in: a websocket's reader thread (no served package holds it); only the member WebSocketClient calls.
package unnamed;

/**
 * Would open the socket and read frames until closed. No websocket layer is held, so the client
 * is closed at once.
 */
public final class ReaderRunnable implements Runnable {

    public final WebSocketClient client;

    public ReaderRunnable(WebSocketClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.forceClose();
    }
}
