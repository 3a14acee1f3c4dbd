package unnamed;

/**
 * A request got no usable answer.
 */
public final class RequestException extends Exception {
    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
