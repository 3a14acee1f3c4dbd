// Stand-in: an entry of the analytics engine's per-app config store (no served package holds it); only the members CachedEntryCache calls.
package unnamed;

/**
 * Counts the references taken to it.
 */
public final class RequestEntry {
    public int refCount;

    public int getRefCount() {
        return refCount;
    }
}
