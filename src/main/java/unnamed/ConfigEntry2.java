/*
 * Immutable entry holding a name, label, tag, timestamp and value; the constructor throws through
 * Preconditions when name or tag is null or empty or value is null, while label is stored
 * unchecked.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class ConfigEntry2 {

    public final String name;
    public final String label;
    public final String tag;
    public final long timestamp;
    public final Object value;

    public ConfigEntry2(String name, String label, String tag, long timestamp, Object value) {
        Preconditions.checkNotEmpty(name);
        this.name = name;
        this.label = label;
        Preconditions.checkNotEmpty(tag);
        this.tag = tag;
        this.timestamp = timestamp;
        Preconditions.checkNotNull(value);
        this.value = value;
    }
}
