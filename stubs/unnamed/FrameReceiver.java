// Stand-in: a websocket's frame reader (no served package holds it); only the member WebSocketClient calls.
package unnamed;

/**
 * Would read a websocket's frames; no frames are read. The client sets stopped when it closes.
 */
public final class FrameReceiver {

    public final WebSocketClient client;
    public volatile boolean stopped;

    public FrameReceiver(WebSocketClient client) {
        this.client = client;
    }
}
