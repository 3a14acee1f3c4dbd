package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Request accounting of the pull sources; Long.MAX_VALUE stands for unbounded demand.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /**
     * Adds n to the requested amount, capped at Long.MAX_VALUE; returns the amount before.
     */
    public static long addRequested(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = r + n;
            if (u < 0L) {
                u = Long.MAX_VALUE;
            }
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    /**
     * Takes n delivered items off the requested amount, unless it is unbounded.
     */
    public static long produced(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long update = current - n;
            if (update < 0L) {
                RxErrors.onError(new IllegalStateException("More produced than requested: " + update));
                update = 0L;
            }
            if (requested.compareAndSet(current, update)) {
                return update;
            }
        }
    }
}
