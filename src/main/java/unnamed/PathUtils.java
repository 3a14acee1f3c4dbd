package unnamed;

public final class PathUtils {

    /**
     * Maps a RequestBuilder bodyType (1 none, 2 the params as a JSON array, 3 the raw body) to
     * ApiRequest.execute's case; anything else gives the empty form body.
     */
    public static int bodyTypeOf(int bodyType) {
        return bodyType - 1;
    }

    /** The two parts with the separator between them. */
    public static String join(Object first, String separator, Object second) {
        return String.valueOf(first) + separator + second;
    }
}
