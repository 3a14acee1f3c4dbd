package unnamed;

/**
 * Wraps a messaging client event for encoding.
 */
public final class EventExtension {
    public final Object clientEvent;

    public EventExtension(Object clientEvent) {
        this.clientEvent = clientEvent;
    }
}
