/*
 * Sets the shared SettingsState.changed flag on any change to the observed content, whatever
 * selfChange is.
 */
package unnamed;

import android.database.ContentObserver;

public final class SettingsObserver extends ContentObserver {
    @Override
    public final void onChange(boolean selfChange) {
        SettingsState.changed.set(true);
    }

    public SettingsObserver() {
        super(null);
    }
}
