package unnamed;

import android.os.SystemClock;

/** Provides the uptime clock: milliseconds since boot, unaffected by changes of the wall time. */
public final class TimeoutProvider implements Provider2<Clock> {

    @Override
    public Clock get() {
        return SystemClock::elapsedRealtime;
    }

    public static final class Holder {
        public static final TimeoutProvider INSTANCE = new TimeoutProvider();
    }
}
