package unnamed;

/**
 * Holds the environment's dispatcher and a logger named "EventRaiser".
 */
public final class EventDispatcher {
    public final EventTarget executor;
    public final Logger2 logger;

    public EventDispatcher(Environment3 environment) {
        this.executor = environment.eventTarget;
        // Each instance creates its own logger under the fixed name EventRaiser.
        this.logger = environment.createLogger("EventRaiser");
    }

    /** A listener of the events raised; it declares no callbacks. */
    public interface Listener {
    }
}
