// Stand-in: the crash reporter's store of named entries (no served package holds it); only the members ClearTask calls.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the crash reporter keeps by name.
 */
public final class CrashlyticsUtils {
    public final Map<String, Object> entries = new ConcurrentHashMap<>();

    /** Drops what utils keeps under name. */
    public static void clear(CrashlyticsUtils utils, String name) {
        utils.entries.remove(name);
    }
}
