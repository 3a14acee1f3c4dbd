package unnamed;

/**
 * The resStatus of an answer the server accepted.
 */
public final class ResponseCodes {
    public static final String SUCCESS = "200";
}
