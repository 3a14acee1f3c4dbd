package unnamed;

/**
 * Failure codes that get no error toast: the logged-out code, whose handler opens the login
 * screen, and the no-network codes, which the screens show themselves.
 */
public final class ApiErrorCodes {
    public static final String CODE_1 = "4000";
    public static final String CODE_2 = ContentTypes.CONTENT_TYPE_ONE;
    public static final String CODE_3 = ContentTypes.CONTENT_TYPE_TWO;
    public static final String CODE_4 = ContentTypes.CONTENT_TYPE_THREE;
}
