package unnamed;

/**
 * Tells a websocket connection its socket has closed.
 */
public final class ClosedCallback implements Runnable {

    public final WebSocketConnection.ClientCallbacks callbacks;

    public ClosedCallback(WebSocketConnection.ClientCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        callbacks.outer.closed = true;
    }
}
