/*
 * Value object that pairs a query path with a ValueKeyPair state. It compares and hashes on both
 * fields, so it can serve as a map key.
 */
package unnamed;

public final class IndexState {
    public final Path2 queryKey;
    public final ValueKeyPair state;

    public IndexState(Path2 path, ValueKeyPair state) {
        this.queryKey = path;
        this.state = state;
    }

    public static IndexState of(Path2 path) {
        // New states start from ValueKeyPair.EMPTY, so hasCompleteData is true for them.
        return new IndexState(path, ValueKeyPair.EMPTY);
    }

    public final boolean hasPriorityIndex() {
        ValueKeyPair pair = this.state;
        // Needs an empty state whose type equals PriorityIndex.INSTANCE. PriorityIndex.equals
        // matches any PriorityIndex.
        return pair.isEmpty() && pair.type.equals(PriorityIndex.INSTANCE);
    }

    public final boolean hasCompleteData() {
        return this.state.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj != null && getClass() == obj.getClass())) {
            return false;
        }
        IndexState otherSegment = (IndexState) obj;
        if (!this.queryKey.equals(otherSegment.queryKey)) {
            result = false;
        } else if (!this.state.equals(otherSegment.state)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Combines both fields in the same way equals compares them, so equal objects get equal
        // hashes.
        return this.state.hashCode() + (this.queryKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Renders as "path:state".
        return this.queryKey + ":" + this.state;
    }
}
