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

  /** The bytes as text: printable ASCII as is, quotes and backslash escaped, others in octal. */
  public static String escapeBytes(ByteString bytes) {
    StringBuilder builder = new StringBuilder(bytes.size());
    for (int i = 0; i < bytes.size(); i++) {
      byte b = bytes.byteAt(i);
      switch (b) {
        case 0x07: builder.append("\\a"); break;
        case '\b': builder.append("\\b"); break;
        case '\f': builder.append("\\f"); break;
        case '\n': builder.append("\\n"); break;
        case '\r': builder.append("\\r"); break;
        case '\t': builder.append("\\t"); break;
        case 0x0b: builder.append("\\v"); break;
        case '\\': builder.append("\\\\"); break;
        case '\'': builder.append("\\\'"); break;
        case '"': builder.append("\\\""); break;
        default:
          if (b >= 0x20 && b <= 0x7e) {
            builder.append((char) b);
          } else {
            builder.append('\\');
            builder.append((char) ('0' + ((b >>> 6) & 3)));
            builder.append((char) ('0' + ((b >>> 3) & 7)));
            builder.append((char) ('0' + (b & 7)));
          }
      }
    }
    return builder.toString();
  }
}
