/*
 * Escapes backslash, quote, slash and the control chars b, f, n, r and t for JSON. escape finds
 * each such char with one regex and rebuilds the string only when at least one match exists.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper class for escaping Strings so that they can be inserted into JSON messages directly.
 */
public final class JsonEscaper {
    public static final Pattern escapePattern;
    static {
        Pattern.compile("\\\\.");
        // The class holds a literal backslash, a double quote, a slash, backspace, form feed,
        // newline, carriage return and tab.
        escapePattern = Pattern.compile("[\\\\\"/\b\f\n\r\t]");
    }

    @Nullable
    public static String escape(final @Nullable String str) {
        String str2;
        // Null and empty input are returned unchanged.
        if (!TextUtils.isEmpty(str)) {
            str2 = str;
        } else {
            return str;
        }
        Matcher matcher = escapePattern.matcher(str2);
        // The buffer is made only on the first match, so a string with nothing to escape comes
        // back as the same instance.
        StringBuffer stringBuffer = null;
        while (matcher.find()) {
            if (stringBuffer == null) {
                stringBuffer = new StringBuffer();
            }
            switch (matcher.group().charAt(0)) {
                case 8:
                    // appendReplacement also treats backslash as an escape, so the Java literal
                    // "\\\\b" emits a backslash followed by b.
                    matcher.appendReplacement(stringBuffer, "\\\\b");
                    break;
                case '\t':
                    matcher.appendReplacement(stringBuffer, "\\\\t");
                    break;
                case '\n':
                    matcher.appendReplacement(stringBuffer, "\\\\n");
                    break;
                case '\f':
                    matcher.appendReplacement(stringBuffer, "\\\\f");
                    break;
                case '\r':
                    matcher.appendReplacement(stringBuffer, "\\\\r");
                    break;
                case '\"':
                    matcher.appendReplacement(stringBuffer, "\\\\\"");
                    break;
                case '/':
                    matcher.appendReplacement(stringBuffer, "\\\\/");
                    break;
                case '\\':
                    // The eight-backslash literal collapses twice, in Java and then in
                    // appendReplacement, so one backslash becomes two.
                    matcher.appendReplacement(stringBuffer, "\\\\\\\\");
                    break;
            }
        }
        if (stringBuffer == null) {
            return str2;
        }
        // Copies the text after the last match; for example, a"b becomes a\"b.
        matcher.appendTail(stringBuffer);
        return stringBuffer.toString();
    }
}
