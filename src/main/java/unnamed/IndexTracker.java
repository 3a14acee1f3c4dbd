package unnamed;

import java.util.HashMap;

/**
 * The queries kept for later use and when each was last used.
 */
public final class IndexTracker {

    public final HashMap<IndexState, Long> lastUse = new HashMap<>();

    public void track(IndexState query) {
        lastUse.put(query, System.currentTimeMillis());
    }

    public void markUsed(IndexState query) {
        lastUse.put(query, System.currentTimeMillis());
    }
}
