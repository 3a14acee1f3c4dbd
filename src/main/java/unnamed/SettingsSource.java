package unnamed;

import android.content.Context;

/**
 * Where settings are read from: the content resolver of this context.
 */
public final class SettingsSource {
    public final Context context;

    public SettingsSource(Context context) {
        this.context = context;
    }
}
