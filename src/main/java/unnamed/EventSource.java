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

    /**
     * Takes what a source hands on.
     */
    interface Sink {
        void deliver(Object event);
    }
}
