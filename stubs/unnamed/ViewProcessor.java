// Stand-in: the realtime database's view processor (no served package holds it); only the members SyncTree calls.
package unnamed;

/**
 * Would work an operation into a view's caches. None is held: every apply gives the caches back as
 * they were and records no change.
 */
public final class ViewProcessor {

    /** Finds a child no cache holds; none is found. */
    public static final SourceFilter.ChildSource NO_CHILD_SOURCE = new SourceFilter.ChildSource() {
    };

    /** Finds a child from the user's writes and the view's caches. */
    public static final class ChangeCollector implements SourceFilter.ChildSource {
        public final RequestFunction writes;
        public final ResultPair2 viewCache;
        public final ConfigValue serverCache;

        public ChangeCollector(RequestFunction writes, ResultPair2 viewCache, ConfigValue serverCache) {
            this.writes = writes;
            this.viewCache = viewCache;
            this.serverCache = serverCache;
        }
    }

    public final SourceFilter filter;

    public ViewProcessor(SourceFilter filter) {
        this.filter = filter;
    }

    public ResultPair2 applyPath(ResultPair2 viewCache, Path2 path, RequestFunction writes,
            SourceFilter.ChildSource source, ChangeAccumulator changes) {
        return viewCache;
    }

    public ResultPair2 applyServerMerge(ResultPair2 viewCache, Path2 path, Store2 merge, RequestFunction writes,
            ConfigValue serverCache, boolean filterServerNode, ChangeAccumulator changes) {
        return viewCache;
    }

    public ResultPair2 applyServerValue(ResultPair2 viewCache, Path2 path, ConfigValue node, RequestFunction writes,
            ConfigValue serverCache, boolean filterServerNode, ChangeAccumulator changes) {
        return viewCache;
    }

    public ResultPair2 applyValue(ResultPair2 viewCache, Path2 path, ConfigValue node, RequestFunction writes,
            ConfigValue serverCache, ChangeAccumulator changes) {
        return viewCache;
    }
}
