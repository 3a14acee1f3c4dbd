package unnamed;

import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A Subscription that is also the queue its downstream may poll, with an atomic int for the drain
 * count; offering into it is not allowed.
 */
public abstract class BasicSubscriber<T> extends AtomicInteger implements Subscription {
    private static final long serialVersionUID = -6671519529404341862L;

    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    public abstract T poll() throws Exception;

    public abstract boolean isEmpty();

    public abstract void clear();
}
