package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * An unbounded queue that several threads may offer into while one polls.
 */
public final class ArrayQueue<T> extends ConcurrentLinkedQueue<T> {
    private static final long serialVersionUID = -1138525430727440407L;
}
