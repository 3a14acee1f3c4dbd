package unnamed;

import io.reactivex.exceptions.Exceptions;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Empty checks for texts, lists, maps and arrays, and the fatal-error rethrow of the reactive code.
 */
public final class ListUtils {
  /** Rows a page of a paged list holds; a shorter page is the last one. */
  public static final int PAGE_SIZE = 10;

  private ListUtils() {}

  public static boolean isEmpty(CharSequence text) {
    return text == null || text.length() == 0;
  }

  public static boolean isNotEmpty(CharSequence text) {
    return !isEmpty(text);
  }

  public static boolean isEmpty(Collection<?> list) {
    return list == null || list.isEmpty();
  }

  public static boolean isNotEmpty(Collection<?> list) {
    return !isEmpty(list);
  }

  public static boolean isEmpty(Map<?, ?> map) {
    return map == null || map.isEmpty();
  }

  public static boolean isNotEmpty(Map<?, ?> map) {
    return !isEmpty(map);
  }

  public static boolean isEmpty(Object[] array) {
    return array == null || array.length == 0;
  }

  public static boolean isNotEmpty(Object[] array) {
    return !isEmpty(array);
  }

  public static boolean isEmptyString(String text) {
    return isEmpty(text);
  }

  public static boolean isNotEmptyString(String text) {
    return isNotEmpty(text);
  }

  public static boolean isNotEmptyText(String text) {
    return isNotEmpty(text);
  }

  /** A page as long as PAGE_SIZE may have another after it. */
  public static boolean canLoadMore(List<?> page) {
    return page != null && page.size() >= PAGE_SIZE;
  }

  public static void throwIfFatal(Throwable t) {
    Exceptions.throwIfFatal(t);
  }
}
