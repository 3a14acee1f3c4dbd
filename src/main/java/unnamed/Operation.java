package unnamed;

/**
 * A change to a data tree at a path; operationKind 1 is an overwrite.
 */
public abstract class Operation {

    public final int operationKind;
    public final OperationSource source;
    public final Path2 path;

    public Operation(int operationKind, OperationSource source, Path2 path) {
        this.operationKind = operationKind;
        this.source = source;
        this.path = path;
    }

    /** The part of this operation that applies under the child, or null if none does. */
    public abstract Operation apply(ChildKey childKey);
}
