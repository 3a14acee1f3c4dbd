/*
 * Loads the items stored under one preferences key into a deque in order; a value that is empty or
 * lacks the separator leaves it empty.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;

/**
 * A queue of strings kept in preferences under one key, each item followed by the separator.
 */
public final class PreferenceBatch {
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;
    public final ArrayDeque<String> items = new ArrayDeque<>();

    public PreferenceBatch(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        String stored = preferences.getString(key, "");
        if (!TextUtils.isEmpty(stored) && stored.contains(separator)) {
            // The separator is a regular expression here; with "," the stored "a,b," splits into
            // a, b and an empty item, which is dropped.
            for (String item : stored.split(separator, -1)) {
                if (!TextUtils.isEmpty(item)) {
                    items.add(item);
                }
            }
        }
    }
}
