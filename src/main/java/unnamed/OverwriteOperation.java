package unnamed;

public final class OverwriteOperation extends Operation {

    public final ConfigValue snapshot;

    public OverwriteOperation(OperationSource source, Path2 path, ConfigValue snapshot) {
        super(1, source, path);
        this.snapshot = snapshot;
    }

    @Override
    public Operation apply(ChildKey childKey) {
        if (this.path.isEmpty()) {
            return new OverwriteOperation(this.source, Path2.EMPTY, this.snapshot.resolve(childKey));
        } else {
            return new OverwriteOperation(this.source, this.path.popFront(), this.snapshot);
        }
    }

    @Override
    public String toString() {
        return String.format("Overwrite { path=%s, source=%s, snapshot=%s }", this.path, this.source, this.snapshot);
    }

}
