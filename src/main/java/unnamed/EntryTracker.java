package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The user writes not yet acknowledged, in order, and the writes they add up to.
 */
public final class EntryTracker {

    public final List<TrackedEntry> entries = new ArrayList<>();
    public Store2 state = new Store2(new LinkedHashMap<Path2, ConfigValue>());
    /** The id of the last write; a new one must be higher. */
    public long lastId = -1L;
}
