package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map field of a message; once made read-only, changes go to a mutable copy.
 */
public final class MapType extends LinkedHashMap {
    public boolean mutable = true;

    public MapType() {
    }

    public MapType(Map map) {
        super(map);
    }

    /** A changeable copy holding the same entries. */
    public MapType toMutable() {
        return isEmpty() ? new MapType() : new MapType(this);
    }

    public void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
