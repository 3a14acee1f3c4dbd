package unnamed;

/** Told each logged event. */
public interface EventObserver {
    void onEvent(Event event);
}
