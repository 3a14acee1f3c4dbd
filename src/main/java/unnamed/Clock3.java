package unnamed;

/**
 * A guard that runs work while it holds its lock.
 */
public interface Clock3 {

    /**
     * Runs the work while holding the guard and hands back what it returns.
     */
    Object dispatch(ExceptionListener work);

    /**
     * The work run under the guard; what it returns is handed back to the caller.
     */
    interface ExceptionListener {
        Object execute();
    }
}
