/*
 * Event registration that answers only VALUE events. createEvent builds a key from the storage and
 * the query path, pairs it with the changed node in a DataSnapshot2, and binds that snapshot to
 * this registration.
 */
package unnamed;

public final class ValueEventRegistration extends EventRegistration {
    public final TaskExecutor2 storage;
    public final IndexState spec;

    public ValueEventRegistration(TaskExecutor2 storage, IndexState spec) {
        this.storage = storage;
        this.spec = spec;
    }

    @Override
    public final EventBinding createEvent(Change eventType, IndexState query) {
        // The key comes from the storage and the query's queryKey path, and the snapshot content
        // comes from the change's node.
        TaskExecutor2 executor = storage;
        Path2 path = query.queryKey;
        EncodedCacheKey query1 = new EncodedCacheKey(executor, path);
        ConfigSource snap = eventType.node;
        DataSnapshot2 data = new DataSnapshot2(query1, snap);
        return new EventBinding(this, data);
    }

    @Override
    public final void fireCancelEvent(EventError error) {
        throw null;
    }

    @Override
    public final void fireEvent(EventBinding eventData) {
        // Work happens only while the registration has not been removed, so events arriving after
        // removal are ignored.
        if (!removed.get()) {
            DataSnapshot2 snap = eventData.task;
            throw null;
        }
    }

    @Override
    public final boolean isSameListener(EventRegistration o2) {
        // Any registration of another class is never the same listener.
        if (o2 instanceof ValueEventRegistration) {
            ValueEventRegistration other = (ValueEventRegistration) o2;
            throw null;
        }
        return false;
    }

    @Override
    public final boolean respondsTo(ChildEvent.Kind eventType) {
        return eventType == ChildEvent.Kind.VALUE;
    }

    @Override
    public final boolean equals(Object o) {
        // An object of any other class, or null, is never equal.
        if (o instanceof ValueEventRegistration) {
            ValueEventRegistration other = (ValueEventRegistration) o;
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        // Constant text, without the storage or the spec.
        return "ValueEventRegistration";
    }
}
