package unnamed;

/**
 * A load that is started, paused and cleared and asked for its state; DualRequestCoordinator runs
 * a full one and a thumbnail one together.
 */
public interface Request {
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    boolean isEmpty();

    boolean isEquivalentTo(Request request);
}
