/*
 * Builds a Scheduler that posts work to a Handler on the main Looper. The nested holder class
 * creates it on first access. A null result or any thrown failure is passed to
 * ExceptionHelper.propagate and thrown, so class initialization fails.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadScheduler {
    public static final class MainThreadHolder {
        public static final Scheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    public static final Scheduler mainScheduler;

    static {
        Scheduler scheduler;
        try {
            scheduler = MainThreadHolder.scheduler;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable th) {
            throw ExceptionHelper.propagate(th);
        }
        mainScheduler = scheduler;
    }
}
