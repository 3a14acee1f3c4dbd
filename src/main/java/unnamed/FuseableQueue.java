package unnamed;

/**
 * A Disposable that a fused downstream may also poll as a queue; poll may fail.
 */
public interface FuseableQueue<T> extends Fuseable, Disposable {
    boolean offer(T value);

    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
