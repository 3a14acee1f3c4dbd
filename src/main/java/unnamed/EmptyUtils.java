/*
 * Null counts as empty for texts and collections alike, so callers need no null check of their
 * own.
 */
package unnamed;

import java.util.Collection;

/** Empty checks of texts and lists. */
public final class EmptyUtils {
  private EmptyUtils() {}

  public static boolean isEmpty(CharSequence text) {
    return text == null || text.length() == 0;
  }

  public static boolean isNotEmpty(CharSequence text) {
    return !isEmpty(text);
  }

  public static boolean isEmpty(Collection<?> list) {
    return list == null || list.isEmpty();
  }
}
