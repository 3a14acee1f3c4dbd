/*
 * Unrelated static helpers: character access inside a JSON scanner, builder and list creation, an
 * exception factory for unimplemented paths, and small mappings for numeric codes.
 */
package unnamed;

import com.alibaba.fastjson.parser.JSONScanner;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowKt;

public final class MiscUtils {
    public static char charAtOffset(int base, int offset, int index, JSONScanner scanner) {
        // Reads at the summed position base + offset + index, so 10, 2 and 1 read position 13.
        return scanner.charAt(base + offset + index);
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * Replaces any list already stored under key and returns the new list for the caller to fill.
     */
    public static ArrayList putNewList(LinkedHashMap map, Object key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }

    /**
     * Returns the exception for the caller to throw, and does so only if FlowKt.noImpl returns
     * normally.
     */
    public static KotlinNothingValueException notImplemented() {
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }

    /**
     * Passes 1 to 4 through unchanged. Any other value raises NullPointerException, since throwing
     * null does that.
     */
    public static int normalizeCode(int code) {
        switch (code) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                throw null;
        }
    }

    /**
     * Any role other than 1 or 2 gives the four-letter text "null", not a null reference.
     */
    public static String getRoleName(int role) {
        if (role == 1) {
            return "User";
        }
        if (role == 2) {
            return "Server";
        }
        return "null";
    }

}
