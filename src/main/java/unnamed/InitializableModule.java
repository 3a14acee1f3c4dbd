/*
 * Base for modules that add themselves to an AppMeasurement owner's module count when built and
 * must be initialized before use.
 */
package unnamed;

public abstract class InitializableModule extends ClientEventLogger {

    public boolean initialized;

    public InitializableModule(AppMeasurement clientEvent) {
        super(clientEvent);
        // count this module on its owner
        ((AppMeasurement) delegate).moduleCount++;
    }

    public final void checkInitialized() {
        if (!initialized)
            throw new IllegalStateException("Not initialized");
    }

    public abstract boolean isPrepared();

    public final void initialize() {
        if (initialized)
            throw new IllegalStateException("Can't initialize twice");
        // A true result skips notifying the owner and leaves initialized false, so
        // checkInitialized still throws and initialize may be called again.
        if (isPrepared())
            return;
        ((AppMeasurement) delegate).onModuleInitialized();
        initialized = true;
    }
}
