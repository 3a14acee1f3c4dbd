package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A logged event: its name, when it happened and its parameters.
 */
public final class Event {
    public final Map params;
    public final String name;
    public final long timestamp;

    public Event(Map params, String name, long timestamp) {
        this.params = params;
        this.name = name;
        this.timestamp = timestamp;
    }

    /** A copy with its own parameter map. */
    @Override
    public Event clone() {
        return new Event(params == null ? null : new HashMap(params), name, timestamp);
    }
}
