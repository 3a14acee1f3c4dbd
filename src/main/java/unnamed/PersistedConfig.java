package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The measurement settings kept in the app's own preferences file.
 */
public final class PersistedConfig {
    public final Context context;

    public PersistedConfig(Context context) {
        this.context = context;
    }

    public final SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }
}
