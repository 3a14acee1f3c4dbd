package unnamed;

/**
 * Supplies a value on each call to get.
 */
public interface SessionStore {
    Object get();
}
