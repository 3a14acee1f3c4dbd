package unnamed;

/**
 * Codes given on the client to failures that never got an answer from the server.
 */
public final class ErrorCodes {
    public static final String PARSE_ERROR = "1001";
    public static final String CAST_ERROR = "1002";
    public static final String CONNECT_ERROR = "1003";
    public static final String SSL_ERROR = "1004";
    public static final String TIMEOUT_ERROR = "1005";
    public static final String UNKNOWN_HOST_ERROR = "1006";
    public static final String NULL_POINTER_ERROR = "1007";
}
