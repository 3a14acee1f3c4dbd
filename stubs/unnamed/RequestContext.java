// Stand-in: the analytics engine's per-app config store (no served package holds it); only the members LogDispatcher, CachedEntryCache, ProviderCallable and RequestCallable2 call.
package unnamed;

import androidx.collection.LruCache;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the entries it is given by app id, and a cache of what was built from them.
 */
public final class RequestContext {
    public final AppMeasurement appMeasurement;
    public final ServiceSettings config;
    public final Map<String, RequestEntry> entries = new HashMap<>();
    public final LruCache<String, CacheEntry> cache = new LruCache<>(20);

    public RequestContext(AppMeasurement appMeasurement) {
        this.appMeasurement = appMeasurement;
        this.config = appMeasurement.config;
    }

    /** Nothing is loaded from elsewhere, so there is nothing to prepare. */
    public void prepare() {
    }

    public void updateEntry(String appId, RequestEntry entry) {
        entries.put(appId, entry);
    }

    public void createEntry(String appId) {
        entries.put(appId, new RequestEntry());
    }
}
