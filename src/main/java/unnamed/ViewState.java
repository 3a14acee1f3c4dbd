package unnamed;

import java.util.ArrayList;

/**
 * One query's view: its caches, the registrations listening on it and how it processes and raises
 * changes.
 */
public final class ViewState {

    public final IndexState writes;
    public final ViewProcessor processor;
    public final EventGenerator eventGenerator;
    public final ArrayList registrations = new ArrayList<>();
    /** first: the event cache, second: the server cache. */
    public ResultPair2 viewCache;

    public ViewState(IndexState query, ResultPair2 viewCache, ViewProcessor processor) {
        this.writes = query;
        this.viewCache = viewCache;
        this.processor = processor;
        this.eventGenerator = new EventGenerator(query);
    }

    /** The server's node at the path, when the server cache is complete there; else null. */
    public ConfigValue lookup(Path2 path) {
        ScopeFilter server = (ScopeFilter) viewCache.second;
        return server.matchesPath(path) ? server.host.value.getAtPath(path) : null;
    }
}
