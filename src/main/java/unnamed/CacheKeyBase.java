package unnamed;

/**
 * A location in a repo: the repo and the path under its root.
 */
public abstract class CacheKeyBase {

    public final TaskExecutor2 root;
    public final Path2 path;

    public CacheKeyBase(TaskExecutor2 root, Path2 path) {
        this.root = root;
        this.path = path;
    }
}
