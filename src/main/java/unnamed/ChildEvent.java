package unnamed;

/**
 * An event raised on a data tree, delivered by {@link #dispatch()}.
 */
public interface ChildEvent {

    /** What changed: a child removed, added, moved or changed, or the value as a whole. */
    enum Kind {
        CHILD_REMOVED,
        CHILD_ADDED,
        CHILD_MOVED,
        CHILD_CHANGED,
        VALUE
    }

    void dispatch();
}
