package unnamed;

import android.content.Context;

/**
 * Holds a Context with the wall clock and the uptime clock.
 */
public final class ContextExecutors {
    public final Clock wallClock;
    public final Clock uptimeClock;
    public final Context context;

    public ContextExecutors(Context context,
                            Clock wallClock,
                            Clock uptimeClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }

}
