package unnamed;

/** Takes the events of a HandlerSource it is registered on. */
public interface EventHandler {
}
