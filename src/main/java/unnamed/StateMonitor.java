package unnamed;

/**
 * Watches a state that is on or off.
 */
public interface StateMonitor {

    /**
     * Told each time the state changes, with the new state.
     */
    interface Listener {
        void onBooleanChanged(boolean state);
    }
}
