/*
 * Static helpers for map values: one merges a source map into a target, and the other fails unless
 * the map is empty.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapMerge {
    public static final MapType mergeMaps(Object target, Object source) {
        MapType result = (MapType) target;
        AbstractMap abstractMap = (MapType) source;
        // An empty source returns the target unchanged, even when it is immutable.
        if (!abstractMap.isEmpty()) {
            // An immutable target is replaced by the result of toMutable(), so callers must use
            // the returned map rather than the original target.
            if (!result.mutable) {
                result = result.toMutable();
            }
            result.checkMutable();
            if (!abstractMap.isEmpty()) {
                // With putAll, a source entry replaces any target entry that has the same key.
                result.putAll(abstractMap);
            }
        }
        return result;
    }

    // Fails with a NullPointerException as soon as the map holds an entry.
    public static final void rejectNonEmpty(Object mapObject, Object metadataObject) {
        MapType map = (MapType) mapObject;
        MapMetadata metadata = (MapMetadata) metadataObject;
        // An empty map returns normally, and metadata is never read.
        if (!map.isEmpty()) {
            Iterator iterator = map.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
    }
}
