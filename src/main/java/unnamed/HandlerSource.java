package unnamed;

/** A source of events that hands each one to the handlers registered on it. */
public interface HandlerSource {
    void registerHandler(EventHandler handler);
}
