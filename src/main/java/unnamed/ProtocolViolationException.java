package unnamed;

/**
 * Signals a broken observer protocol, such as a second onSubscribe.
 */
public final class ProtocolViolationException extends IllegalStateException {
    private static final long serialVersionUID = 1644750035281290266L;

    public ProtocolViolationException(String message) {
        super(message);
    }
}
