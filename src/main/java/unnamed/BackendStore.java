package unnamed;

/** The backends stored events are sent through, one for each destination name. */
public interface BackendStore {
}
