// Stand-in: the realtime database's websocket connection (no served package holds it); only the members WebSocketClient calls.
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs a websocket client's notices on the connection's executor and keeps what they tell.
 */
public final class WebSocketConnection {

    /** The client's listener: keeps the last error on the connection. */
    public static final class ClientCallbacks implements SocketEventListener {
        public final WebSocketConnection outer;

        public ClientCallbacks(WebSocketConnection outer) {
            this.outer = outer;
        }

        @Override
        public void onError(ConfigurationException error) {
            outer.lastError = error;
        }
    }

    /** Runs the client's notices. */
    public final Executor logger;
    public volatile ConfigurationException lastError;
    public volatile boolean closed;

    public WebSocketConnection(ServiceConfig config) {
        this.logger = config.executor;
    }
}
