// Stand-in: the crash reporter's controller (no served package holds it); only the members TimedCallable calls.
package unnamed;

/**
 * Holds the user log and, while one is open, the crash-handling session.
 */
public final class RetryManager {
    public final UserLogger logStore;
    public SessionState sessionState;

    public RetryManager(UserLogger logStore) {
        this.logStore = logStore;
    }
}
