package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the events the expression runtime logs.
 */
public final class EventLogger {
    public final List<Event> events = new ArrayList<>();
}
