package unnamed;

/**
 * Prepares the threads a websocket client starts; the plain one changes nothing.
 */
public interface ThreadInitializer {
}
