/*
 * Static text helpers for null-or-empty checks, blank checks and joining two values.
 */
package unnamed;

/**
 * Text helpers: empty checks and joining.
 */
public final class StringUtils {
  private StringUtils() {}

  public static boolean isEmpty(CharSequence text) {
    // Null counts as empty, so isNotEmpty(null) is false.
    return text == null || text.length() == 0;
  }

  public static boolean isNotEmpty(CharSequence text) {
    return !isEmpty(text);
  }

  /** A text that holds more than white space. */
  public static boolean isValidString(String text) {
    // Unlike isEmpty, text of only spaces such as "  " is rejected once trimmed.
    return text != null && text.trim().length() > 0;
  }

  public static String concat(String first, Object second) {
    // String concatenation turns a null second into "null", so concat("a", null) gives "anull".
    return first + second;
  }

  public static String joinText(String first, Object second) {
    return first + second;
  }

  public static StringBuilder builderOf(String first, String second) {
    return new StringBuilder(first).append(second);
  }
}
