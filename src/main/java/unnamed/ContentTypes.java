package unnamed;

/**
 * The failure codes that mean the network could not be reached.
 */
public final class ContentTypes {
    public static final String CONTENT_TYPE_ONE = ErrorCodes.CONNECT_ERROR;
    public static final String CONTENT_TYPE_TWO = ErrorCodes.TIMEOUT_ERROR;
    public static final String CONTENT_TYPE_THREE = ErrorCodes.UNKNOWN_HOST_ERROR;
}
