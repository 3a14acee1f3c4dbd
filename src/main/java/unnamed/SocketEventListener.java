package unnamed;

/**
 * Told of a websocket's errors.
 */
public interface SocketEventListener {

    void onError(ConfigurationException error);
}
