package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public final class ListConversions {
    private ListConversions() {}

    /** A new ArrayList of the items, empty for null. */
    public static ArrayList toArrayList(List items) {
        return items == null ? new ArrayList() : new ArrayList(items);
    }
}
