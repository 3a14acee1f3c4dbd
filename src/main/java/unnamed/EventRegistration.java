package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A listener registered on a query: makes the events it wants from changes and receives them.
 */
public abstract class EventRegistration {

    /** Set once the registration is removed; events that arrive later are dropped. */
    public final AtomicBoolean removed = new AtomicBoolean();

    public abstract ChildEvent createEvent(Change change, IndexState query);

    public abstract void fireCancelEvent(EventError error);

    public abstract void fireEvent(EventBinding event);

    public abstract boolean isSameListener(EventRegistration other);

    public abstract boolean respondsTo(ChildEvent.Kind kind);
}
