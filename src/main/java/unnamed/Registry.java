/*
 * Wraps a single raw-typed HashMap that callers read and write directly.
 */
package unnamed;

import java.util.HashMap;

public final class Registry {

    public final HashMap map = new HashMap();
}
