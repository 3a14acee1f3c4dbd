// Stand-in: the analytics service's module base (no served package holds it); only the members AdvertisingIdStore calls.
package unnamed;

import android.os.Looper;

/**
 * A module of the service, reaching the engine through it.
 */
public abstract class BaseModule {
    public final AppMeasurementService owner;
    /** The engine the service runs on. */
    public final ServiceLocator service;

    public BaseModule(AppMeasurementService owner) {
        this.owner = owner;
        this.service = owner.component;
    }

    public abstract void onInitialized();

    public final void checkNotMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
