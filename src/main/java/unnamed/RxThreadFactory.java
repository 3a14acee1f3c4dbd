/*
 * Makes daemon threads for a scheduler, named from a prefix and a running count and given a fixed
 * priority; the count is the AtomicLong this class extends, so threads made at the same time on
 * different threads still get distinct names.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Daemon threads named prefix-1, prefix-2… with the given priority.
 */
public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
    private static final long serialVersionUID = -7789753024099756196L;

    public final String prefix;
    public final int priority;
    public final boolean nonBlocking;

    public RxThreadFactory(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    public RxThreadFactory(String prefix, int priority, boolean nonBlocking) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet returns 1 on the first call, so a factory with prefix "io" names its
        // threads "io-1", "io-2" and so on.
        Thread t = new Thread(r, prefix + '-' + incrementAndGet());
        t.setPriority(priority);
        t.setDaemon(true);
        return t;
    }
}
