package unnamed;

/**
 * An item arrived that the downstream had not requested and that could not be buffered.
 */
public final class MissingBackpressureException extends RuntimeException {
    private static final long serialVersionUID = 8517344746016032542L;

    public MissingBackpressureException(String message) {
        super(message);
    }
}
