package unnamed;

/**
 * The store's guard could not be taken, so the work meant to run under it did not run.
 */
public final class GuardFailedException extends RuntimeException {
}
