package unnamed;

/**
 * A queue without the java.util.Queue overhead; poll returns null when it is empty.
 */
public interface Queue2<T> {
    boolean offer(T value);

    T poll();

    boolean isEmpty();

    void clear();
}
