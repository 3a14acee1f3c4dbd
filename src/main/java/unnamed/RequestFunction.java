package unnamed;

/**
 * The user writes as seen from one path.
 */
public final class RequestFunction {

    public final Path2 path;
    public final EntryTracker cache;

    public RequestFunction(Path2 path, EntryTracker cache) {
        this.path = path;
        this.cache = cache;
    }
}
