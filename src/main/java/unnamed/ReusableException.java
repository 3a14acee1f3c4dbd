package unnamed;

/**
 * An exception thrown as one shared instance; EMPTY_TRACE is the stack trace such an instance carries.
 */
public abstract class ReusableException extends Exception {
    public static final StackTraceElement[] EMPTY_TRACE = new StackTraceElement[0];
}
