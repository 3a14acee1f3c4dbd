package unnamed;

/** The source in place while events can't be had: a handler registered on it gets nothing. */
public final class DisabledSource implements HandlerSource {
    @Override
    public void registerHandler(EventHandler handler) {
    }
}
