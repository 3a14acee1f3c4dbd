package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A fusable queue with an atomic int for its state; offering into it is not allowed.
 */
public abstract class BasicQueue<T> extends AtomicInteger implements FuseableQueue<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
