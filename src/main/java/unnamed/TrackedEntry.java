package unnamed;

/**
 * One user write: its id, the merge it made and the path it was made at.
 */
public final class TrackedEntry {

    public final long writeId;
    public final Store2 merge;
    public final Path2 path;

    public TrackedEntry(long writeId, Store2 merge, Path2 path) {
        this.writeId = writeId;
        this.merge = merge;
        this.path = path;
    }
}
