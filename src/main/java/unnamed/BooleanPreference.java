/*
 * Wraps one boolean entry in the shared preferences of a PersistedConfig. getValue reads it from
 * storage once and caches it in memory, and setValue writes both the stored entry and the cached
 * field.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

public final class BooleanPreference {
	public final boolean defaultValue;
	public final String key;
	public final PersistedConfig preferences;
	public boolean loaded;
	public boolean value;

	public BooleanPreference(PersistedConfig preferences, String key, boolean defaultValue) {
		this.preferences = preferences;
		Preconditions.checkNotNull(key);
		this.key = key;
		this.defaultValue = defaultValue;
	}

	@WorkerThread
	public final void setValue(boolean value) {
		SharedPreferences.Editor editor = this.preferences.getSharedPreferences().edit();
		editor.putBoolean(this.key, value);
		// The cached field is set after the write is queued, but loaded is left as it was, so the
		// first getValue still reads from the preferences.
		editor.apply();
		this.value = value;
	}

	@WorkerThread
	public final boolean getValue() {
		// The first call reads the stored value, or defaultValue when the key is absent; later
		// calls return the cached field without touching storage.
		if (!this.loaded) {
			this.loaded = true;
			this.value = this.preferences.getSharedPreferences().getBoolean(this.key, this.defaultValue);
		}

		return this.value;
	}
}
