package unnamed;

/**
 * Several errors that happened together; the first is the cause, the others are suppressed.
 */
public final class CompositeException extends RuntimeException {
    private static final long serialVersionUID = 3026362227162912146L;

    public CompositeException(Throwable... exceptions) {
        super(exceptions.length + " exceptions occurred. ", exceptions.length > 0 ? exceptions[0] : null);
        for (int i = 1; i < exceptions.length; i++) {
            addSuppressed(exceptions[i]);
        }
    }
}
