/*
 * Caches a long kept in SharedPreferences under a fixed key. The value is loaded once on first
 * read, and every set writes through.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

public final class LongPreference {

  public final String key;

  public final PersistedConfig preferences;

  public final long defaultValue;

  public boolean loaded;

  public long cachedValue;

  public LongPreference(PersistedConfig preferences, String key, long defaultValue) {
    this.preferences = preferences;
    Preconditions.checkNotNull(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @WorkerThread
  public final long getValue() {
    if (!loaded) {
      loaded = true;
      // The store is read only once; later calls return the cache even if something else changes
      // the stored value.
      cachedValue = preferences.getSharedPreferences().getLong(key, defaultValue);
    }
    return cachedValue;
  }

  @WorkerThread
  public final void setValue(long value) {
    SharedPreferences sharedPreferences = preferences.getSharedPreferences();
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putLong(key, value);
    // apply writes to disk asynchronously, while the cache is updated at once. loaded stays
    // unchanged, so a first getValue after a set still reads the store.
    editor.apply();
    cachedValue = value;
  }
}
