/*
 * Process-wide singleton, created on first request, that holds a RootTelemetryConfiguration which
 * may be null. DEFAULT_CONFIG is a configuration built with all-zero and false arguments.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class RootTelemetryManager {
    @Nullable
    public static RootTelemetryManager instance;
    public static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);

    @Nullable
    public RootTelemetryConfiguration config;

    @NonNull
    public static synchronized RootTelemetryManager getInstance() {
        RootTelemetryManager instance2;
        // The static synchronized method already holds this same class monitor, so this block
        // re-enters that lock, and only one caller at a time can create the instance.
        synchronized (RootTelemetryManager.class) {
            if (instance == null) {
                instance = new RootTelemetryManager();
            }
            instance2 = instance;
        }
        return instance2;
    }
}
