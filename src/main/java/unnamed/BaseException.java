package unnamed;

/**
 * Base of the library's checked exceptions, with or without a message.
 */
public class BaseException extends Exception {
    public BaseException() {
        super();
    }

    public BaseException(String message) {
        super(message);
    }
}
