package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for a source that may come later: handlers registered while the source is disabled are
 * kept in pendingHandlers for the real one.
 */
public final class DeferredProxy {
    public volatile HandlerSource source = new DisabledSource();
    public final List<EventHandler> pendingHandlers = new ArrayList<>();
}
