package unnamed;

/**
 * A Disposable that a fused downstream may also poll as a queue.
 */
public interface FuseableQueue<T> extends Queue2<T>, Fuseable, Disposable {
}
