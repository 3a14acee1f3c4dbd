package unnamed;

/**
 * Marks the data at a path as complete without changing it; operationKind 4.
 */
public final class PathOperation extends Operation {

    public PathOperation(OperationSource source, Path2 path) {
        super(4, source, path);
    }

    @Override
    public Operation apply(ChildKey childKey) {
        return new PathOperation(this.source, this.path.isEmpty() ? Path2.EMPTY : this.path.popFront());
    }

    @Override
    public String toString() {
        return String.format("ListenComplete { path=%s, source=%s }", this.path, this.source);
    }
}
