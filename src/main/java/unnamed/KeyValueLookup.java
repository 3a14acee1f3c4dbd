package unnamed;

import androidx.annotation.Nullable;

/**
 * Interface for retrieval of values by arbitrary key.
 */
public interface KeyValueLookup {

  /**
   * Find the value corresponding to the given key
   *
   * @param key the key whose associated value should be retrieved
   * @return the value retrieved, or null
   */
  @Nullable
  Object lookup(String key);
}
