package unnamed;

import java.util.List;

/**
 * Checks and path text shared by the repo's listen code.
 */
public final class QueryUtils {

    public static void hardAssert(boolean condition) {
        hardAssert(condition, "");
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    /** The keys joined by "/", the root as "/". */
    public static String pathToString(List<String> path) {
        if (path.isEmpty()) {
            return "/";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : path) {
            if (sb.length() > 0) {
                sb.append('/');
            }
            sb.append(key);
        }
        return sb.toString();
    }
}
