package unnamed;

/**
 * Owns the state that ToggleListener stops when the app comes back to the foreground.
 */
public final class ToggleOwner {
    public final Provider2<StoppableState> stateSupplier;

    public ToggleOwner(Provider2<StoppableState> stateSupplier) {
        this.stateSupplier = stateSupplier;
    }
}
