/*
 * Makes threads from the platform default factory. Each thread runs its task inside
 * DelegateRunnable and is named with the prefix plus the next counter value.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final String prefix;
    public final AtomicLong counter;

    public NamedThreadFactory(String prefix, AtomicLong counter) {
        this.prefix = prefix;
        this.counter = counter;
    }

    @Override public final Thread newThread(Runnable runnable) {
        ThreadFactory delegate = Executors.defaultThreadFactory();
        Thread thread = delegate.newThread(new DelegateRunnable(runnable));
        // With prefix "io-" and the counter at 3, the thread is named "io-3" and the counter moves
        // to 4. Factories that share a counter share the numbering.
        thread.setName(prefix + counter.getAndIncrement());
        return thread;
    }
}
