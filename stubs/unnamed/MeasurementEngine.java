// Stand-in: the transport's upload job scheduler, a device service (no served package holds it); only the members ServiceFactory2 calls.
package unnamed;

import android.content.Context;

/**
 * Holds what it was built with; no file asks it to schedule anything.
 */
public final class MeasurementEngine {
    public final Context context;
    public final Dispatcher eventStore;
    public final DataStore config;

    public MeasurementEngine(Context context, Dispatcher eventStore, DataStore config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
