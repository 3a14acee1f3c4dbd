package unnamed;

/**
 * Holds the environment's dispatcher and a logger named "EventRaiser".
 */
public final class EventDispatcher {
    public final LogDispatcher executor;
    public final Logger2 logger;

    public EventDispatcher(Environment3 environment) {
        this.executor = environment.logDispatcher;
        // Each instance creates its own logger under the fixed name EventRaiser.
        this.logger = environment.createLogger("EventRaiser");
    }
}
