package unnamed;

/**
 * The state a ToggleOwner supplies and ToggleListener stops.
 */
public interface StoppableState {
    void stop();
}
