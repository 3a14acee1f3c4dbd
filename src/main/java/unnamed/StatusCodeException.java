package unnamed;

/**
 * A failure carrying a status code and its message.
 */
public final class StatusCodeException extends CodedException {

    public StatusCodeException(String code, String msg) {
        super(code, msg);
    }
}
