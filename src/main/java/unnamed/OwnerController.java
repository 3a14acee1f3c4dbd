package unnamed;

/**
 * Does the piece of work numbered index; IndexedRunnable2 runs it later on another thread or
 * handler.
 */
public interface OwnerController {
    void process(int index);
}
