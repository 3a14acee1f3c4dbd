package unnamed;

/** The store of events waiting to go out. */
public interface Dispatcher {

    /** Removes what is past keeping; answers how much went. */
    Object dispatch();

    /** The destinations that have events waiting. */
    Iterable<ExecutionContext> getContexts();
}
