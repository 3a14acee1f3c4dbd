/*
 * Holds a list of string keys, a list of values and any tag object, storing the given references
 * as they are.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PairedLists {
    public final List<String> keys;
    public final List<String>  values;
    public final Object tag;

    public PairedLists(ArrayList keys, ArrayList values, Object tag) {
        this.keys = keys;
        this.values = values;
        this.tag = tag;
    }
}
