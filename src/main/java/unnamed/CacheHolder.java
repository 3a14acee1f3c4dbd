/*
 * A single static, untyped ConcurrentHashMap shared by every caller in the process. It allows
 * concurrent access without outside locking but rejects null keys and values.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {

    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();

}
