package unnamed;

/**
 * A merge: the writes of a store applied at a path; operationKind 2.
 */
public final class Pipeline extends Operation {

    public final Store2 store;

    public Pipeline(OperationSource source, Path2 path, Store2 store) {
        super(2, source, path);
        this.store = store;
    }

    /** Under the front key the rest of the path; at the path the child's writes, a whole child as an overwrite. */
    @Override
    public Operation apply(ChildKey childKey) {
        if (!this.path.isEmpty()) {
            return new Pipeline(this.source, this.path.popFront(), this.store);
        }
        Store2 child = this.store.childWrites(childKey);
        if (child.writes.isEmpty()) {
            return null;
        }
        ConfigValue whole = child.writes.get(Path2.EMPTY);
        return whole != null ? new OverwriteOperation(this.source, Path2.EMPTY, whole) : new Pipeline(this.source, Path2.EMPTY, child);
    }

    @Override
    public String toString() {
        return String.format("Merge { path=%s, source=%s, children=%s }", this.path, this.source, this.store.writes);
    }
}
