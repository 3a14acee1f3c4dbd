/*
 * An LRU cache of up to 20 CacheEntry values keyed by string. On a miss it builds a value through
 * the shared RequestContext, but only for a non-empty key whose request entry exists and has a
 * nonzero reference count.
 */
package unnamed;

import android.text.TextUtils;

import androidx.collection.LruCache;

public final class CachedEntryCache extends LruCache<String, CacheEntry> {

    public final RequestContext store;

    public CachedEntryCache(RequestContext store) {
        // Capacity of 20. LruCache's default size of one per entry makes this a count of entries.
        super(20);
        this.store = store;
    }

    @Override
    public final CacheEntry create(String key){
        Checks.requireNotNull(key);
        this.store.prepare();
        Checks.requireNotNull(key);
        boolean contains;
        {
            if (!TextUtils.isEmpty(key)) {
                RequestEntry es = (RequestEntry) this.store.entries.get(key);
                contains = es != null && es.getRefCount() != 0;
            } else contains = false;
        }
        // Returning null makes LruCache.get return null without storing anything.
        if (!contains) return null;
        else {

            if (this.store.entries.containsKey(key) && this.store.entries.get(key) != null)
                this.store.updateEntry(key, (RequestEntry) this.store.entries.get(key));
            else
            this.store.createEntry(key);
            return (CacheEntry) this.store.cache.snapshot().get(key);
        }
    }

}
