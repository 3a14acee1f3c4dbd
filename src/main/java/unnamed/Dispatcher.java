package unnamed;

/** The store of events waiting to go out. */
public interface Dispatcher {

    /** Removes what is past keeping; answers how much went. */
    Object dispatch();

    /** The destinations that have events waiting. */
    Iterable<ExecutionContext> getContexts();

    /** Records the events of an upload attempt. */
    void recordAll(Iterable events);

    /** Sets when the next upload for the destination may run, in the store clock's milliseconds. */
    void scheduleNext(long time, ExecutionContext context);
}
