package unnamed;

/**
 * The server's answer to a user write: the paths it touched, and whether it was refused (revert);
 * operationKind 3.
 */
public final class AckUserWriteOperation extends Operation {

    /** The touched paths: nodes holding true. */
    public final ImmutableTree<Boolean> operationForChild;
    public final boolean revert;

    public AckUserWriteOperation(OperationSource source, Path2 path, ImmutableTree<Boolean> affected, boolean revert) {
        super(3, source, path);
        this.operationForChild = affected;
        this.revert = revert;
    }

    /** Under the front key the rest of the path; at the path the child's part of the touched paths. */
    @Override
    public Operation apply(ChildKey childKey) {
        if (!this.path.isEmpty()) {
            return new AckUserWriteOperation(this.source, this.path.popFront(), this.operationForChild, this.revert);
        }
        if (this.operationForChild.value != null) {
            return this;
        }
        ImmutableTree<Boolean> child = this.operationForChild.children.get(childKey);
        return child == null ? null : new AckUserWriteOperation(this.source, Path2.EMPTY, child, this.revert);
    }

    @Override
    public String toString() {
        return String.format("AckUserWrite { path=%s, revert=%s }", this.path, this.revert);
    }
}
