package unnamed;

/** The category an event is recorded under. */
public interface EventCategory {
}
