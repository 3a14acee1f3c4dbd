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

    /**
     * Ordinal of a state or level numbered from 1 (a ready state, a log level): 1 gives 0.
     */
    public static int ordinal(int value) {
        return value - 1;
    }
}
