package unnamed;

import java.io.Serializable;

/**
 * Calls its delegate once and keeps the result, as MemoizingSupplier does, but keeps the delegate
 * so it stays serializable. The cached value is not serialized: a deserialized store calls its
 * delegate again.
 */
public final class MemoizingStore implements SessionStore, Serializable {
    public final SessionStore delegate;
    public transient MemoizingSupplier memo;

    public MemoizingStore(SessionStore delegate) {
        this.delegate = delegate;
        this.memo = new MemoizingSupplier(delegate);
    }

    @Override
    public Object get() {
        return memo.get();
    }

    private Object readResolve() {
        return new MemoizingStore(delegate);
    }
}
