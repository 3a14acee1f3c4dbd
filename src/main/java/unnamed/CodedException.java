package unnamed;

/**
 * An answer whose resStatus is not success: the server's code and message.
 */
public class CodedException extends RuntimeException {
    public final String code;
    public final String msg;

    public CodedException(String code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }
}
