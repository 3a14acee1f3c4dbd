// Stand-in: the analytics service's store of conditional properties (no served package holds it); only the members QueryTask and RequestCallable call.
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * No properties are stored here, so every lookup answers empty.
 */
public final class PropertyStore {
    public List query(String appId, String origin, String name) {
        return Collections.emptyList();
    }

    public List request(String appId, String origin, String name) {
        return Collections.emptyList();
    }
}
