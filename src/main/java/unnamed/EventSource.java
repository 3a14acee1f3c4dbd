package unnamed;

/**
 * A source of events.
 */
public interface EventSource {
    /**
     * Makes event sources.
     */
    interface Factory {
    }
}
