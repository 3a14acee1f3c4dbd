package unnamed;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the text of text views and maps JSON arrays to lists.
 */
public final class EditTextReader {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The view's text, "" when it has none. */
    public static String readText(TextView view) {
        CharSequence text = view == null ? null : view.getText();
        return text == null ? "" : text.toString();
    }

    public static String getText(TextView view) {
        return readText(view);
    }

    public static String getTextString(TextView view) {
        return readText(view);
    }

    public static String getTextStringTrim(TextView view) {
        return readText(view).trim();
    }

    /** Letters and digits, length characters long. */
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /** The array's items as clazz objects; an absent array gives an empty list. */
    public static <T> List<T> parseArray(JSONArray array, Class<T> clazz) {
        return array == null ? new ArrayList<>() : array.toJavaList(clazz);
    }

    public static <T> List<T> readList(JSONArray array, Class<T> clazz) {
        return parseArray(array, clazz);
    }

    /** The JSON array text's items as clazz objects. */
    public static <T> List<T> parseList(Class<T> clazz, String text) {
        return JSON.parseArray(text, clazz);
    }
}
