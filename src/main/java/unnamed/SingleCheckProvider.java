package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

/**
 * Provider whose delegate may not be available yet; subscribers are queued until it is.
 */
public final class SingleCheckProvider<T> implements Provider2<T>, Subscribable<T> {
    public static final ObjectPool sharedPool = new ObjectPool(4);
    public static final Uninitialized UNINITIALIZED = new Uninitialized();
    @GuardedBy("this")
    public Subscribable.Observer<T> listeners;
    public volatile Provider2<T> provider;

    public SingleCheckProvider(ObjectPool listeners, Provider2 delegate) {
        this.listeners = listeners;
        this.provider = delegate;
    }

    @Override
    public final T get() {
        return provider.get();
    }

    @Override
    public final void subscribe(@NonNull Subscribable.Observer<T> subscriber) {
        // If it's already initialized, we can just return the data (instead of data providers needing to
        // check)
        Provider2<T> current = provider;
        if (current != UNINITIALIZED) {
            subscriber.handle(current);
            return;
        }
        // We need to add a listener. Do that under synchronization in case we're initializing at the same
        // time.
        Provider2<T> local = null;
        synchronized (this) {
            current = provider;
            if (current != UNINITIALIZED) {
                // There was a race condition so we can just use the current value.
                local = current;
            } else {
                // The observers waiting so far, then this one.
                Subscribable.Observer<T> waiting = listeners;
                listeners = value -> {
                    waiting.handle(value);
                    subscriber.handle(value);
                };
            }
        }
        if (local != null) {
            // There was a race initializing the value, but we can just use the current value without
            // worrying about adding the listener.
            subscriber.handle(current);
        }
    }
}
