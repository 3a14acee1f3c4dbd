/*
 * Pairs a field name with a map of properties keyed by class and compares both by value; of builds
 * one with an empty, immutable property map.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;
    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }
    @NonNull
    public static FieldDescriptor of(@NonNull String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        // Both name and properties must match, and a null name throws here because equals is
        // called on it.
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // Matches equals: name hash times 31 plus properties hash, so a name hash of 1 with the
        // empty map's hash of 0 gives 31.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    @NonNull
    public final String toString() {
        StringBuilder stringBuilder = MiscUtils.newBuilder("FieldDescriptor{name=");
        stringBuilder.append(name);
        stringBuilder.append(", properties=");
        // Only the property values are printed, not their class keys.
        stringBuilder.append(properties.values());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
