package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The measurement settings kept in the app's own preferences file.
 */
public final class PersistedConfig {
    public final Context context;
    /** Whether it is set up; persisted log lines are written only then. */
    public boolean enabled;
    /** The sampled counter of persisted log lines, when there is one. */
    public PersistedCounter counter;
    /** The engine it belongs to. */
    public Object client;

    public PersistedConfig(Context context) {
        this.context = context;
    }

    public final void checkInitialized() {
        if (!enabled) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final SharedPreferences getPrefs() {
        return getSharedPreferences();
    }

    public final SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }
}
